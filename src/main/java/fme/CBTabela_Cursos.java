/*
 * Five-row course table on the Cursos page whose first column is a read-only order number. Every
 * cell edit renumbers the non-empty rows and refreshes the CTabelas.Cursos lookup that the
 * actions' course combo reads.
 */
package fme;

/**
 * The courses of the training plan, numbered; they are the Cursos lookup of the actions.
 */
class CBTabela_Cursos extends CBTabela {
	public String getPagina() { return "Cursos"; }

	Frame_Cursos P;

	CBTabela_Cursos() {
		tag="Cursos";
		P=(Frame_Cursos)fmeApp.Paginas.getPage("Cursos");
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1] = new CHTabColModel("design","Designação do Curso",true,true,true,null);
		cols[2] = new CHTabColModel("nivel","Nível de<br>Qualificação",true,true,true,null);
		cols[3] = new CHTabColModel("n_horas","Nº horas",true,true,true,CFLib.VLD_NUM);
		cols[4] = new CHTabColModel("n_horas_pos","Nº horas<br>pós-laboral",true,true,true,CFLib.VLD_NUM_0);
		init_dados(5);
		init_handler(P.getJTable_Cursos());
		P.getJTable_Cursos().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_Cursos().getWidth()-2;
		handler.set_col_text(0,0.06,"C");
		handler.set_col_text(1,0.58,null);
		handler.set_col_comboD(2,0.12,"C",CTabelas.NiveisQual,0,150);
		handler.set_col_text(3,0.12,"R");
		handler.set_col_text(4,0.12,"R");
	}

	void on_update(String colname,int nRow,String v) {
		// Numbering counts only rows with an editable cell filled. With rows 1 and 3 filled and
		// row 2 empty, the column reads 1, "", 2.
		numerar(0);
		CTabelas.Cursos.refresh();
	}
}
