/*
 * Binds the technical contact fields of the Proj_1 page (name, function, phone and email) and
 * requires all four in validar. Only the email field gets a validator argument, CFLib.VLD_EMAIL.
 * With no page the record stays unstarted with no fields, and on_update does nothing.
 */
package fme;

// TAB Proj1
class CBRegisto_Responsavel extends fme.CBRegisto {
	public String getPagina() { return "Proj_1"; }

	Frame_Proj_1 P07;
	
	CBRegisto_Responsavel() {
		this.tag = "Responsavel";
		this.P07 = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");
		if (this.P07==null) return;
		started = true;

		// nome and funcao use the three-argument constructor without this record, unlike telemovel
		// and email below.
		this.Campos.add(new CHCampo_Text("nome", P07.getJTextField_Nome(), null));
		this.Campos.add(new CHCampo_Text("funcao", P07.getJTextField_Funcao(), null));
		this.Campos.add(new CHCampo_Text("telemovel", P07.getJTextField_Telemovel(), null, this));
		this.Campos.add(new CHCampo_Text("email", P07.getJTextField_Email(), CFLib.VLD_EMAIL, this));
	}
	
	///////////////////////////////////////
	void on_update(String tag) {
	
	}

	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Responsável Técnico pelo Projeto");
		extract();
		
		if (getByName("nome").isEmpty()) {
        	err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));
    	}
		if (getByName("funcao").isEmpty()) {
        	err_list.add_msg(new CHValid_Msg("funcao", "Função no beneficiário - %o"));
    	}
		// The telemovel field is reported under the label "Telefone".
		if (getByName("telemovel").isEmpty()) {
        	err_list.add_msg(new CHValid_Msg("telemovel", "Telefone - %o"));
    	}
		if (getByName("email").isEmpty()) {
        	err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
    	}
		return err_list;
	}
}
