/*
 * Binds the four size checkboxes of the IdProm_3 page to one option field, "dimensao", whose
 * values are "1" to "4". Either constructor gets the page, looking it up or taking it as an
 * argument, and then runs initialize, which sets started; is_pme returns false until that has
 * happened. Any field update makes CBData.QInv recalculate the project data. validar rejects an
 * empty choice and any value other than "1", "2" or "3".
 */
package fme;

class CBRegisto_Dimensao extends fme.CBRegisto {
	public String getPagina() { return "IdProm_3"; }

	Frame_IdProm_3 IdProm_3 = null;
	int tab_index = 0;
	
	// segmentacao da empresa
	CBRegisto_Dimensao() {
		this.IdProm_3 = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
		// With no registered page the record stays unstarted and has no fields.
		if (this.IdProm_3==null) return;
		initialize();
	}

	CBRegisto_Dimensao(Frame_IdProm_3 p, int idx) {
		this.IdProm_3 = p;
		this.tab_index = idx;
		initialize();
	}

	void initialize() {
		this.tag = "Dimensao";
		started = true;
		
		// valores de segmentacao 
		String[] opt_vl = { "1", "2", "3", "4" };
		// The values in opt_vl are listed in the same order as the four checkboxes added below.
		CHCampo_Opt opt_dim = new CHCampo_Opt("dimensao", opt_vl, this);
		opt_dim.addComponent(IdProm_3.getJCheckBox_Micro());
		opt_dim.addComponent(IdProm_3.getJCheckBox_Pequena());
		opt_dim.addComponent(IdProm_3.getJCheckBox_Media());
		opt_dim.addComponent(IdProm_3.getJCheckBox_NaoPME());
		opt_dim.dummy = IdProm_3.jCheckBox_DimensaoClear;
		this.Campos.add(opt_dim);
	}

	///////////////////////////////////////
	void on_update(String tag) {
		// ao actualizar dados recalcular dados do projecto
	
			CBData.QInv.calc_dados_projecto();
	}

	//////////////////////
	boolean is_pme() {
		if (!started) return false;
		// matches needs the whole string to fit, so "1", "2" or "3" give true, while "4" or an
		// empty value give false.
		return this.getByName("dimensao").v.matches("1|2|3");
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo = "Escalão dimensional da empresa";
		if (cp.length() > 0) { titulo += cp; };

		if (err_list==null) err_list = new CHValid_Grp(this, titulo);
		extract();
		
		// The empty check comes first, so an empty value gets only the missing-value message and
		// never also the 'Não PME' one.
		if (this.getByName("dimensao").isEmpty()) {
			err_list.add_msg(new CHValid_Msg("dimensao", "Dimensão - %o"));
    	}
		else if (!is_pme()) {
			err_list.add_msg(new CHValid_Msg("dimensao", 
					"Dimensão - 'Não PME' opção inválida"));
	    	}

		return err_list;
	}
}
