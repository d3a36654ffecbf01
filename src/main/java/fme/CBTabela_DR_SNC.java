package fme;

/**
 * The income statement's sales, by year from the year before the candidature to five years after;
 * the columns are titled with those years.
 */
class CBTabela_DR_SNC extends CBTabela {
	public String getPagina() { return "DR_SNC"; }

	Frame_DR_SNC P;

	CBTabela_DR_SNC() {
		tag="DR_SNC";
		P=(Frame_DR_SNC)fmeApp.Paginas.getPage("DR_SNC");
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[8];
		cols[0] = new CHTabColModel("rubrica_d","Rubrica",true,false,true,null);
		cols[1] = new CHTabColModel("val_p1","Ano -1",true,true,true,CFLib.VLD_VALOR_0);
		cols[2] = new CHTabColModel("val_0","Ano 0",true,true,true,CFLib.VLD_VALOR_0);
		for (int i=1; i<=5; i++)
			cols[i+2] = new CHTabColModel("val_"+i,"Ano "+i,true,true,true,CFLib.VLD_VALOR_0);
		init_dados(1);
		init_handler(new CHTabQuadro(),P.getJTable_DR_SNC());
		P.getJTable_DR_SNC().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_DR_SNC().getWidth()-2;
		handler.set_col(0,0.23,null);
		for (int i=1; i<cols.length; i++)
			handler.set_col_text(i,0.11,"R");
		((CHTabQuadro)handler).start_rows();
		keyCol=0;
		((String[])dados.elementAt(0))[0]="Vendas e serviços prestados";
		CBData.Params.bind_ano_cand_update(this);
	}

	/** Titles the year columns ano_cand-1 … ano_cand+5; without a year, Ano -1 … Ano 5. */
	public void on_external_update(String tag) {
		if (!tag.equals("ano_cand")) return;
		CHCampo ano_cand=CBData.Params.getByName("ano_cand");
		for (int i=1; i<cols.length; i++)
			cols[i].col_name=ano_cand.isEmpty() ? "Ano "+(i-2) : Integer.toString((int)ano_cand.valueAsDouble()-2+i);
		handler.repaint_col_names();
	}

	/** The index of the column of that title, or -1. */
	int getColIndexByName(String name) {
		for (int i=0; i<cols.length; i++)
			if (cols[i].col_name.equals(name)) return i;
		return -1;
	}
}
