/*
 * Builds a checkbox table of project typologies, one row per CTabelas.TipoProj entry, holding its
 * id, its description and a select column. The constructor sizes the rows, repaints the Proj_1
 * panels and hooks the handler and key listener to that page's table before copying the values in.
 * after_open drops rows whose id is no longer found in TipoProj. validar adds an error when no row
 * is checked.
 */
package fme;

class	CBTabela_Tipologia extends CBTabela
{
Frame_Proj_1			P = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");
	public String	getPagina(){ return("Proj_1"); }

	CBTabela_Tipologia()
	{
		// Without the Proj_1 page, started is not set and no columns or rows are built.
		if (P == null) return;
		started = true;

		tag			= "Tipologia";
		force_xml	= true;

		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("tipologia", "Tipologia (id)", true, false, false, null);
		cols[1] = new CHTabColModel("tipologia_d", "Tipologia", true, false, true, null);
		cols[2] = new CHTabColModel("select", "", true, true, true, null);
		cols[2].is_check= true;

		int n = CTabelas.TipoProj.data_table.size();
		init_dados(n);
		P.repaint_panels(n);

		init_handler(P.getJTable_Tipologia());
		P.getJTable_Tipologia().addKeyListener(new TableKeyListener(this));
		
		handler.width = P.getJScrollPane_Tipologia().getWidth()-2;
		keyCol = 0;

		String[] item				= { "", "" };
		for (int i=0; i < CTabelas.TipoProj.data_table.size(); i++)
		{
			item = (String[])CTabelas.TipoProj.data_table.elementAt(i);
			((String[])dados.elementAt(i))[0] = item[0];
			((String[])dados.elementAt(i))[1] = item[1];
		}

		handler.set_col_text(1,0.90,null);
		handler.set_col_check( 2, 0.10 );
	}
	
	void	on_update(String colname, int nRow, String v) { }
	
	// Removes rows whose tipologia no longer exists in the TipoProj table
	void	after_open()
	{
		int i = 0;
		// Each deletion shifts the later rows, so the scan restarts from row 0. The outer loop
		// ends only after a full pass deletes nothing, which leaves i equal to the size.
		while (i < dados.size())
		{
			for (i=0; i < dados.size(); i++)
			{
				String tipologia		= getColValue("tipologia", i);
				if (CTabelas.TipoProj.lookup(0, tipologia, 1) == null)
				{
					del_row_at(i);
					break;
				}
			}
		}
	}

	CHValid_Grp		validar(CHValid_Grp err_list)
	{
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Tipologia");
		boolean selected = false;
		for (int i=0; i < dados.size(); i++)
		{
			// A row counts as checked only when its select value is exactly "S".
			if (getColValue("select", i).equals("S"))
				selected = true;
		}
		
		if (! selected)
			err_list.add_msg(new CHValid_Msg("q_invest", "Tipologia - %o"));

		return(err_list);
	}
}
