package fme;

/**
 * The detail of the activity selected in CBTabela_Atividades: its justification and its number of
 * actions, written into that row as the user types. Saved with the activities, not on its own.
 */
class CBRegisto_DadosAtividade extends fme.CBRegisto {
	public String getPagina() { return "Atividades"; }

	Frame_Atividades P;

	CBRegisto_DadosAtividade() {
		this.tag = "DadosAtividade";
		this.P = (Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		if (this.P==null) return;
		started = true;
		this.Campos.add(new CHCampo_TextArea("texto", P.getjTextArea_Txt(), this));
		this.Campos.add(new CHCampo_Text("n_acoes", P.getJTextField_NAcoes(), CFLib.VLD_NUM, this));
	}

	void on_update(String tag) {
		int row = CBData.Atividades.detalhe;
		if (row<0) return;
		String v = getByName(tag).v;
		CBData.Atividades.setColValue(tag, row, v);
		CBData.Atividades.on_update(tag, row, v);
	}

	/** Shows the selected row's number of actions. */
	void on_update2() {
		int row = CBData.Atividades.detalhe;
		getByName("n_acoes").setStringValue(row<0 ? "" : CBData.Atividades.getColValue("n_acoes", row));
	}

	String xml() { return ""; }
}
