/*
 * Handles the "CriteriosSelecao" page, which has three free-text answers with one shared character
 * cap. Each text area has its own counter label, which on_update refreshes on edits and after_open
 * updates after loading. validar requires all three texts and reports any that go over the cap,
 * using the page's own labels in the messages.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelA1 extends CBRegisto {
	
	@Override
	public String getPagina() {
		return "CriteriosSelecao";
	}
	
	Frame_CriteriosSelecao P;

	// REGISTOS
	int limite = 3000;

	// constructor
	CBRegisto_CritSelA1() {
		P = (Frame_CriteriosSelecao) fmeApp.Paginas.getPage(getPagina());
		// If the page is not registered, initialize is skipped and no fields are added.
		if (P == null) return;
		
		initialize();
	}
	
	void initialize() {
		tag = "CritSelA1";
		started = true;

		// --------------------------
		// ---- Insere Campos ----
		// --------------------------

		Campos.add( new CHCampo_TextArea("texto_1", P.jTextArea_Txt_1, this) );
        Campos.add( new CHCampo_TextArea("texto_2", P.jTextArea_Txt_2, this) );
        Campos.add( new CHCampo_TextArea("texto_3", P.jTextArea_Txt_3, this) );
	}
	
	void after_open() {
		// Refreshes all three counters so they match text loaded from a file.
		on_update("texto_1");
		on_update("texto_2");
		on_update("texto_3");
	}
	
	/////////////////
	// on_update
	
	@Override
	void on_update(String tag) {
		
		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			// The tag chooses which label to update: 3100 characters in texto_2 show "-100/3000"
			// on jLabel_Count_2.
			int n = jta.getText().length();
			if (tag.equals("texto_1")) {
				P.jLabel_Count_1.setText( "" + (limite-n) + "/" + limite );
			}
			if (tag.equals("texto_2")) {
				P.jLabel_Count_2.setText( "" + (limite-n) + "/" + limite );
			}
			if (tag.equals("texto_3")) {
				P.jLabel_Count_3.setText( "" + (limite-n) + "/" + limite );
			}
		}
	}

	////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		String tit = "A1. Coerência e racionalidade do Projeto";
		// The title is fixed, with no suffix parameter, unlike the other validators.
		if (err_list == null)
			err_list = new CHValid_Grp(this, tit);
		
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		
		if (this.getByName("texto_1").isEmpty())
			err_list.add_msg( new CHValid_Msg("texto_1", P.jLabel_Design_1.getText()+" - %o") );	

		// The length check applies only to non-empty text, so each field gets at most one of its
		// two messages.
		if (!this.getByName("texto_1").isEmpty() && this.getByName("texto_1").v.length() > limite)
			err_list.add_msg( new CHValid_Msg("texto_1", erro) );
		
		if (this.getByName("texto_2").isEmpty())
			err_list.add_msg( new CHValid_Msg("texto_2", P.jLabel_Design_2.getText()+" - %o") );	

		if (!this.getByName("texto_2").isEmpty() && this.getByName("texto_2").v.length() > limite)
			err_list.add_msg( new CHValid_Msg("texto_2", erro) );		
	
		if (this.getByName("texto_3").isEmpty())
			err_list.add_msg( new CHValid_Msg("texto_3", P.jLabel_Design_3.getText()+" - %o") );	

		if (!this.getByName("texto_3").isEmpty() && this.getByName("texto_3").v.length() > limite)
			err_list.add_msg( new CHValid_Msg("texto_3", erro) );
		
		return err_list;
	}
	
}
