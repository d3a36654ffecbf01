/*
 * Binds the establishments table to its grid on page IdProm_1, with three columns of which the row
 * number is not editable. After each edit it renumbers the rows and rebuilds the Estabs lookup, so
 * the other tables see the change.
 */
package fme;

/**
 * The beneficiary's establishments, numbered; they are the Estabs lookup of QuadrosTecn.
 */
class CBTabela_PromLocal extends CBTabela {
	public String getPagina() { return "IdProm_1"; }

	Frame_IdProm_1 P;

	CBTabela_PromLocal() {
		tag="PromLocal";
		P=(Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		// Without the page, the constructor returns before started is set and binds no grid.
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[3];
		cols[0] = new CHTabColModel("n_ordem","Nº",true,false,true,null);
		cols[1] = new CHTabColModel("design","Designação do estabelecimento",true,true,true,null);
		cols[2] = new CHTabColModel("freguesia","Freguesia (código)",true,true,true,null);
		init_dados(4);
		init_handler(P.getJTable_PromLocal());
		P.getJTable_PromLocal().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_PromLocal().getWidth()-2;
		handler.set_col_text(0,0.06,"C");
		handler.set_col_text(1,0.74,null);
		handler.set_col_text(2,0.2,"C");
	}

	void on_update(String colname,int nRow,String v) {
		numerar(0);
		CTabelas.Estabs.refresh();
	}
}
