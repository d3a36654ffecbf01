/*
 * Table on the FSE page that starts with five rows, each holding a designation and a value; it has
 * no rules beyond the value column's validator.
 */
package fme;

/**
 * Expenses eligible to the FSE: a designation and a value a row.
 */
class CBTabela_FSE extends CBTabela {
	public String getPagina() { return "FSE"; }

	Frame_FSE P;

	CBTabela_FSE() {
		tag="FSE";
		P=(Frame_FSE)fmeApp.Paginas.getPage("FSE");
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[2];
		cols[0] = new CHTabColModel("design","Designação",true,true,true,null);
		cols[1] = new CHTabColModel("valor","Valor",true,true,true,CFLib.VLD_VALOR);
		// Not fixed, so rows can be added and deleted. Empty rows are not saved, since force_xml
		// stays false.
		init_dados(5);
		init_handler(P.getJTable_FSE());
		P.getJTable_FSE().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_FSE().getWidth()-2;
		handler.set_col_text(0,0.8,null);
		handler.set_col_text(1,0.2,"R");
	}
}
