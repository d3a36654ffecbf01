/*
 * Binds the justification text area of the QuadrosTecn_2 page to a field and keeps a
 * remaining-character counter against limite. validar requires the text only when the
 * CBData.QuadrosTecn record is started and holds data, and always caps the length at 3000
 * characters.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_QuadrosTecnTxt extends fme.CBRegisto {
	public String getPagina() { return "QuadrosTecn"; }

	Frame_QuadrosTecn_2 P;
	int limite = 3000;
	
	CBRegisto_QuadrosTecnTxt() {
		this.tag = "TxtQuadrosTecn";
		this.P = (Frame_QuadrosTecn_2)fmeApp.Paginas.getPage("QuadrosTecn_2");
		if (this.P==null) return;
		started = true;
		
		// justificacao textual
		this.Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));
	}

	///////////////////////////////////////
	void on_update(String tag) {

		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// The extra tag test limits counter updates to the "texto" field.
			if (tag.equals("texto")) {
				P.jLabel_Count.setText((limite-n)+"/"+limite);
			}
		} 		
		
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Fundamentação");
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		// started is tested before isEmpty, so a QuadrosTecn record whose page never loaded does
		// not make the text required.
		if (getByName("texto").isEmpty() && CBData.QuadrosTecn.started && !CBData.QuadrosTecn.isEmpty()) {
    		err_list.add_msg(new CHValid_Msg("texto", "%o"));
    	}		
		if (!getByName("texto").isEmpty() && getByName("texto").v.length() > limite) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}		
		return err_list;
	}
}
