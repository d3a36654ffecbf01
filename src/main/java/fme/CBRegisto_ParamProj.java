/*
 * Binds two yes/no questions on the IdProm_3 page, each answered by a "S" box and a "N" box, to
 * the fields param_1 and param_2. The no-argument constructor looks up the page and leaves
 * tab_index at 0, while the second constructor takes the page and tab index from its caller.
 * validar demands both answers only for tab index 0; on other tabs empty answers pass. on_update
 * does nothing.
 */
package fme;

class CBRegisto_ParamProj extends fme.CBRegisto {
	public String getPagina() { return "IdProm_3"; }

	////////////////
	Frame_IdProm_3 P01;	
	int tab_index = 0;
	
	CBRegisto_ParamProj() {
		this.P01 = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
		if (this.P01==null) return;
		initialize();
	}

	/**
	 * initialize reads P01 straight away, so p must not be null here.
	 */
	CBRegisto_ParamProj(Frame_IdProm_3 p, int idx) {
		this.P01 = p;
		this.tab_index = idx;
		initialize();
	}

	void initialize() {
		this.tag = "ParamProj";
		started = true;

		// Each field takes "S" or "N", set through setOptions rather than a value array.
		CHCampo_Opt opt_1 = new CHCampo_Opt("param_1", this);
		opt_1.setOptions("S", "N");
		opt_1.addComponent(P01.getJCheckBox_Sim_1());
		opt_1.addComponent(P01.getJCheckBox_Nao_1());
		opt_1.dummy = P01.jCheckBox_1Clear;
		this.Campos.add(opt_1);
	
		CHCampo_Opt opt_2 = new CHCampo_Opt("param_2", this);
		opt_2.setOptions("S", "N");
		opt_2.addComponent(P01.getJCheckBox_Sim_2());
		opt_2.addComponent(P01.getJCheckBox_Nao_2());
		opt_2.dummy = P01.jCheckBox_2Clear;
		this.Campos.add(opt_2);
	}
	
	///////////////////////////////////////
	void on_update(String tag) {
	
	}
	
	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String titulo = "Outros dados de caracterização";
		if (cp.length() > 0) { titulo += cp; };

		if (err_list==null) err_list = new CHValid_Grp(this, titulo);
		extract();

		// Both checks depend on tab_index, so a record built for any other index never yields
		// messages.
		if (this.getByName("param_1").isEmpty() && tab_index==0) {
			err_list.add_msg(new CHValid_Msg("param_1", 
					"Possui ou pertence a um grupo empresarial com faturação anual consolidada superior a 75 milhões de Euros? - %o"));
		}
		if (this.getByName("param_2").isEmpty() && tab_index==0) {
			err_list.add_msg(new CHValid_Msg("param_2", 
					"O presente projeto de investimento apresentou ou pretende apresentar candidatura a beneficios fiscais? - %o"));
		}
		return err_list;
	}
}
