/*
 * Binds the optional justification text of the Indic page to a field and shows the remaining
 * characters against limite. validar never requires the text; it only flags text over 1000
 * characters.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_IndicTxt extends fme.CBRegisto {
	public String getPagina() { return "Indic"; }

	Frame_Indic P;
	int limite = 1000;
	
	CBRegisto_IndicTxt() {
		this.tag = "TxtIndic";
		this.P = (Frame_Indic)fmeApp.Paginas.getPage("Indic");
		if (this.P==null) return;
		started = true;
		
		// justificacao textual
		this.Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Fundam(), this));
	}

	///////////////////////////////////////
	void on_update(String tag) {

		// The counter changes only when the updated tag names a text area.
		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// With limite 1000 and 1200 characters typed, the label reads -200/1000.
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		} 		
		
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Fundamentação dos Indicadores");
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > limite) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}		
		return err_list;
	}
}
