/*
 * Holds a fixed 34-row table of tourism facility components, each with a unit and numeric pre- and
 * post-project capacities. The constructor finds the description page, defines the columns, binds
 * the Swing table and writes the fixed ids, names and units. validar then adds one message when
 * the table is empty, the tourism value exceeds 50 and the activity code falls outside three
 * excluded prefixes.
 */
package fme;

class CBTabela_Capacidade extends CBTabela
{
	public String getPagina() {
		return "DescFisica";
	}

	Frame_DescFisica P09;
	
	CBTabela_Capacidade() {
		
		// tag is set before the page lookup, so it is present even when the constructor returns
		// early and started is never set.
		tag="Capacidade";	

		P09 = (Frame_DescFisica) fmeApp.Paginas.getPage("DescFisica");
		if (P09==null)
			return;
		
		started=true;

		// Columns 0 to 2 are fixed descriptors filled below. Only the two capacity columns pass
		// CFLib.VLD_VALOR instead of null.
		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("codigo","Id"				    ,true,false,false,null);
		cols[1] = new CHTabColModel("design","Componentes"		,true,false,true,null);
		cols[2] = new CHTabColModel("unidade","Unidade"		    ,false,false,true,null);
		cols[3] = new CHTabColModel("pre_proj","Capacidade Pr\u00e9-Projeto",true,true,true,CFLib.VLD_VALOR);
		cols[4] = new CHTabColModel("pos_proj","Capacidade P\u00f3s-Projeto",true,true,true,CFLib.VLD_VALOR);
		
		// Rows 0 to 33 are written directly below, so this count must stay at least 34.
		init_dados(34);
		init_handler(P09.getJTable_Capacidade());
		P09.getJTable_Capacidade().addKeyListener(new TableKeyListener(this));
		// The fractions 0.3 + 0.2 + 0.25 + 0.25 add up to exactly this width for columns 1 to 4,
		// and column 0 gets no width call.
		handler.width=P09.getJScrollPane_Capacidade().getWidth()-2;
		
		handler.set_col_text(1,0.3,null);
		handler.set_col_text(2,0.2,"C");
		handler.set_col_text(3,0.25,"R");
		handler.set_col_text(4,0.25,"R");

		keyCol=0;

		// Ids are 1-based row numbers. Units follow the component type: rows 10 to 17 (bars to
		// meeting rooms) count seats as "n.º lugares", row 18 (golf courses) counts holes, and
		// every other row uses a plain "n.º".
		for (int i = 0; i < dados.size(); i++) 
			((String[]) dados.elementAt(i))[0] = Integer.toString(i+1);		
		((String[]) dados.elementAt(0))[1] = "Quartos Simples";
		((String[]) dados.elementAt(1))[1] = "Quartos Duplos";
		((String[]) dados.elementAt(2))[1] = "Quartos Triplos";
		((String[]) dados.elementAt(3))[1] = "Suites";
		((String[]) dados.elementAt(4))[1] = "Apartamentos T0";
		((String[]) dados.elementAt(5))[1] = "Apartamentos T1";
		((String[]) dados.elementAt(6))[1] = "Apartamentos T2";
		((String[]) dados.elementAt(7))[1] = "Outros Apartamentos";
		((String[]) dados.elementAt(8))[1] = "Moradias";
		((String[]) dados.elementAt(9))[1] = "Bungalows";
		((String[]) dados.elementAt(10))[1]= "Bares";
		((String[]) dados.elementAt(11))[1]= "Esplanadas";
		((String[]) dados.elementAt(12))[1]= "Snack-Bares";
		((String[]) dados.elementAt(13))[1]= "Restaurantes";
		((String[]) dados.elementAt(14))[1]= "Discotecas";
		((String[]) dados.elementAt(15))[1]= "Salas Polivalentes";
		((String[]) dados.elementAt(16))[1]= "Salas de Congressos";
		((String[]) dados.elementAt(17))[1]= "Salas de Reuni\u00F5es";
		((String[]) dados.elementAt(18))[1]= "Campos de Golfe";
		((String[]) dados.elementAt(19))[1]= "Picadeiros";
		((String[]) dados.elementAt(20))[1]= "Mini-Golfe";
		((String[]) dados.elementAt(21))[1]= "Campos de T\u00E9nis";
		((String[]) dados.elementAt(22))[1]= "Piscinas";
		((String[]) dados.elementAt(23))[1]= "Gin\u00E1sios";
		((String[]) dados.elementAt(24))[1]= "Sauna";
		((String[]) dados.elementAt(25))[1]= "Banho Turco";
		((String[]) dados.elementAt(26))[1]= "Jacuzzi";
		((String[]) dados.elementAt(27))[1]= "Squash";
		((String[]) dados.elementAt(28))[1]= "Gabinetes de Tratamento";
		((String[]) dados.elementAt(29))[1]= "Salas de Internet";
		((String[]) dados.elementAt(30))[1]= "Campos de Jogos";
		((String[]) dados.elementAt(31))[1]= "Campos de Futebol";
		((String[]) dados.elementAt(32))[1]= "Parques Infantis";
		((String[]) dados.elementAt(33))[1]= "Lojas";

		((String[]) dados.elementAt(0))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(1))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(2))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(3))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(4))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(5))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(6))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(7))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(8))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(9))[2] =  "n.\u00BA";
		((String[]) dados.elementAt(10))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(11))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(12))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(13))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(14))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(15))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(16))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(17))[2]=  "n.\u00BA lugares";
		((String[]) dados.elementAt(18))[2]=  "n.\u00BA buracos";
		((String[]) dados.elementAt(19))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(20))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(21))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(22))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(23))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(24))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(25))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(26))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(27))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(28))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(29))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(30))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(31))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(32))[2]=  "n.\u00BA";
		((String[]) dados.elementAt(33))[2]=  "n.\u00BA";
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		// A caller may pass an existing group to gather messages from several tables; otherwise a
		// new group is created with this table's title.
		if (err_list==null) err_list = new CHValid_Grp (this,"Capacidade");
		// Capacidade obrigat\u00F3ria com turismo acima de 50, exceto CAE 791, 799 e 77110
		if ( _lib.to_double(CBData.turismo) > 50.0
				&& CBData.cae.startsWith("791")==false
				&& CBData.cae.startsWith("799")==false
				&& CBData.cae.startsWith("77110")==false
				&& isEmpty())
		{
			// Example: turismo "60" with cae "55111" and an empty table adds this message. Cae
			// "79110" adds nothing because it starts with 791, and turismo "50" adds nothing
			// because 50 is not above the limit.
			err_list.add_msg( new CHValid_Msg("capacidade", "%o"));
		}
		return err_list;
	}
}
