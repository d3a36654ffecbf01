/*
 * Binds the sales-abroad table to its grid on page VendasExt; the value column is checked by
 * CFLib.VLD_VALOR and shown right-aligned.
 */
package fme;

/**
 * Sales abroad: a designation and a value a row.
 */
class CBTabela_VendasExt extends CBTabela {
	public String getPagina() { return "VendasExt"; }

	Frame_VendasExt P;

	CBTabela_VendasExt() {
		tag="VendasExt";
		P=(Frame_VendasExt)fmeApp.Paginas.getPage("VendasExt");
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("design","Designação",true,true,true,null);
		cols[1] = new CHTabColModel("valor","Valor",true,true,true,CFLib.VLD_VALOR);
		init_dados(5);
		init_handler(P.getJTable_VendasExt());
		P.getJTable_VendasExt().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_VendasExt().getWidth()-2;
		// The designation takes 80% of the scroll pane's width less 2 pixels, and the value takes
		// the other 20%.
		handler.set_col_text(0,0.8,null);
		handler.set_col_text(1,0.2,"R");
	}
}
