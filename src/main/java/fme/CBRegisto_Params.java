package fme;

import java.util.Vector;

/**
 * The parameters of the candidature: its year. The tables bound to it retitle their year columns
 * when it changes.
 */
class CBRegisto_Params extends fme.CBRegisto {
	public String getPagina() { return "Proj_1"; }

	Frame_Proj_1 P;
	Vector tabelas = new Vector();

	CBRegisto_Params() {
		this.tag = "Params";
		this.P = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");
		if (this.P==null) return;
		started = true;
		this.Campos.add(new CHCampo_Text("ano_cand", P.getJTextField_AnoCand(), CFLib.VLD_ANO_CAND, this));
	}

	void bind_ano_cand_update(CBTabela t) {
		tabelas.add(t);
	}

	void on_update(String tag) {
		if (tag.equals("ano_cand"))
			for (int i=0; i<tabelas.size(); i++)
				((CBTabela)tabelas.elementAt(i)).on_external_update("ano_cand");
	}
}
