/*
 * Binds one text area on the "DadosAccao" page to a single "texto" field, keeps a
 * remaining-characters counter beside it and validates it. The constructor stores the page and
 * index and then runs initialize, which registers this record on the page and adds the field.
 * on_update refreshes the counter whenever the field changes, and validar checks that the text is
 * present and within the limit.
 */
package fme;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

class CBRegisto_AccaoTexto extends CBRegisto {

	@Override
	public String getPagina() {
		return "DadosAccao";
	}
	
	Frame_DadosAccao PAG;
	 
	JComboBox cbo_formadores;
	
	// REGISTOS
	int index = 0;
	/**
	 * Character cap shared by the counter label and by the length check in validar.
	 */
	int limite = 5000;

	CBRegisto_AccaoTexto(Frame_DadosAccao p, int idx) {
		index = idx;
		PAG = p;
		
		initialize();
	}
	
	void initialize() {
		tag = "AccaoTexto";
		started = true;
		
		// Stores this record on the page so the page's code can reach it through
		// CBData_AccaoTexto.
		PAG.CBData_AccaoTexto = this;
		
		// --------------------------
		// ---- Insere Campos ----
		// --------------------------
		
		Campos.add( new CHCampo_TextArea("texto", PAG.getJTextArea_Texto(), this) );
	}

	///////////////////
	// on_update
	
	@Override
	void on_update(String tag) {
		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// Shows characters left, then the cap: 4800 typed characters give "200/5000", and 5100
			// give "-100/5000".
			PAG.jLabel_Texto_Count.setText( "" + (limite-n) + "/" + limite );
		}

	}
	
	///////////////////
	// on_xml
	
	@Override
	String on_xml(String tag) {
		// Returns nothing, so this record adds no derived XML elements.
		String s = "";
		
		return s;
	}
	
	////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list, String nt) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Descrição das Ações propostas"+nt);
		
		// extract() runs before any field value is read.
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
				
		if (this.getByName("texto").isEmpty())
			err_list.add_msg( new CHValid_Msg("texto", "%o") );	

		// The length check runs only on non-empty text, so empty text gets just the missing-value
		// message.
		if (!this.getByName("texto").isEmpty() &&
			this.getByName("texto").v.length() > limite)
			err_list.add_msg( new CHValid_Msg("texto", erro) );	
		
		return err_list;
	}
	
}
