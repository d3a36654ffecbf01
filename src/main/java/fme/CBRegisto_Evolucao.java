/*
 * Holds the single text field of the Evolucao_Visao page, keeps its remaining-character counter up
 * to date and requires the text to be present and at most limite characters long. When the page is
 * missing, the constructor leaves the record unstarted and without fields.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_Evolucao extends fme.CBRegisto {
	public String getPagina() { return "Evolucao_Visao"; }

	Frame_Evolucao_Visao P;
	/**
	 * The counter shows limite minus the current length, e.g. 5800/6000 after 200 characters, and
	 * turns negative past the limit.
	 */
	int limite = 6000;
	
	CBRegisto_Evolucao() {
		this.P = (Frame_Evolucao_Visao)fmeApp.Paginas.getPage("Evolucao_Visao");
		if (this.P==null) return;
		initialize();		
	}

	/////////////////////////////////////////////////
	void initialize() {
		this.tag = "TxtEvolucao";
		started = true;
		
		// justificacao textual
		this.Campos.add(new CHCampo_TextArea("texto", P.getjTextArea_Txt_1(), this));
	}

	///////////////////////////////////////
	void on_update(String tag) {

		// Only updates whose tag names a text area change the counter; other tags are ignored.
		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			P.jLabel_Count_1.setText((limite-n)+"/"+limite);
		} 		
		
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		// The group title is the page label's current text, with the optional cp suffix appended.
		String tit = P.jLabel_Design_1.getText();
		if (cp.length() > 0) { tit += cp; };

		if (err_list==null) err_list = new CHValid_Grp(this, tit);
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		if (getByName("texto").isEmpty()) {
    		err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > limite) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}		
		return err_list;
	}
}
