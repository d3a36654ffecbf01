/*
 * Binds the justification text area of the FSE page and keeps a remaining-character counter, e.g.
 * 9500/10000 after 500 characters. validar requires the text only when CBData.FSE is not empty,
 * and caps its length at limite characters.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_FSETxt extends fme.CBRegisto {
	public String getPagina() { return "FSE"; }

	Frame_FSE P;
	int limite = 10000;
	
	CBRegisto_FSETxt() {
		this.tag = "TxtFSE";
		this.P = (Frame_FSE)fmeApp.Paginas.getPage("FSE");
		if (this.P==null) return;
		started = true;
		
		// justificacao textual
		this.Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));
	}

	///////////////////////////////////////
	void on_update(String tag) {

		// The field is always looked up by the fixed name "texto", so every update refreshes the
		// counter whatever its tag.
		CHCampo chc = this.getByName("texto");
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			P.jLabel_Fundam_Count.setText((limite-n)+"/"+limite);
		} 		
		
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Justificação");
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		// An empty FSE table needs no justification; the length check below still applies.
		if (!CBData.FSE.isEmpty()
				&& getByName("texto").isEmpty()) {
    		err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > limite) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}		
		return err_list;
	}
}
