/*
 * Records which investment domains are ticked on the Dominios page, plus a text that justifies
 * them. Six option fields each hold "S" when ticked. dom_1 is a parent: on_update derives its
 * value from the four dom_1_N children, setting "S" when any child is "S" and clearing it
 * otherwise. on_xml returns an empty string for every tag. validar requires at least one domain,
 * at least one specified area when dom_1 is set, and a justification of at most 32000 characters
 * whenever any domain is ticked.
 */
package fme;

class CBRegisto_Dominios extends fme.CBRegisto {
	public String getPagina() { return "Dominios"; }

	Frame_Dominios PAG;
	
	CBRegisto_Dominios() {
		this.tag = "Dominios";
		// tag is set before the page check, so the record keeps its tag even when the page is
		// missing and it stays unstarted.
		this.PAG = (Frame_Dominios)fmeApp.Paginas.getPage("Dominios");
		if (this.PAG==null) return;
		initialize();		
	}

	void initialize() {
		started = true;
		
		// opcoes de dominio
		String[] opt_v = { "S" };
		// Each field offers only the value "S"; validation treats any other value, including
		// empty, as not ticked.
		CHCampo_Opt div_1 = new CHCampo_Opt("dom_1", opt_v, this);
		div_1.addComponent(PAG.getJCheckBox_Dom_1Sim());
		div_1.dummy = PAG.jCheckBox_Dom_1Clear;
		this.Campos.add(div_1);
	
		CHCampo_Opt div_11 = new CHCampo_Opt("dom_1_1", opt_v, this);
		div_11.addComponent(PAG.getJCheckBox_Dom_1_1Sim());
		div_11.dummy = PAG.jCheckBox_Dom_1_1Clear;
		this.Campos.add(div_11);

		CHCampo_Opt div_12 = new CHCampo_Opt("dom_1_2", opt_v, this);
		div_12.addComponent(PAG.getJCheckBox_Dom_1_2Sim());
		div_12.dummy = PAG.jCheckBox_Dom_1_2Clear;
		this.Campos.add(div_12);

		CHCampo_Opt div_13 = new CHCampo_Opt("dom_1_3", opt_v, this);
		div_13.addComponent(PAG.getJCheckBox_Dom_1_3Sim());
		div_13.dummy = PAG.jCheckBox_Dom_1_3Clear;
		this.Campos.add(div_13);

		CHCampo_Opt div_14 = new CHCampo_Opt("dom_1_4", opt_v, this);
		div_14.addComponent(PAG.getJCheckBox_Dom_1_4Sim());
		div_14.dummy = PAG.jCheckBox_Dom_1_4Clear;
		this.Campos.add(div_14);
		
		CHCampo_Opt div_2 = new CHCampo_Opt("dom_2", opt_v, this);
		div_2.addComponent(PAG.getJCheckBox_Dom_2Sim());
		div_2.dummy = PAG.jCheckBox_Dom_2Clear;
		this.Campos.add(div_2);

		// justificacao/descricao textual
		this.Campos.add(new CHCampo_TextArea("texto", PAG.getJTextArea_Fundamenta(), this));		
	}

	///////////////////////////////////////
	void on_update(String tag) {
		// Only the four child tags start with "dom_1_"; "dom_1" and "dom_2" do not, so changing
		// those leaves the parent alone. Example: ticking dom_1_3 sets dom_1 to "S", and unticking
		// the last ticked child clears it.
		if (tag.startsWith("dom_1_")) {
			boolean d11 = getByName("dom_1_1").v.equals("S");
			boolean d12 = getByName("dom_1_2").v.equals("S");
			boolean d13 = getByName("dom_1_3").v.equals("S");
			boolean d14 = getByName("dom_1_4").v.equals("S");
			if (!d11 && !d12 && !d13 && !d14) getByName("dom_1").setStringValue("");
			else getByName("dom_1").setStringValue("S");
		}
	}
	
	//////////////////////
	@Override
	String on_xml(String tag) {
		return "";
	}

	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Domínios de Investimento");
		extract();
		
		boolean d1 = getByName("dom_1").v.equals("S");
		boolean d11 = getByName("dom_1_1").v.equals("S");
		boolean d12 = getByName("dom_1_2").v.equals("S");
		boolean d13 = getByName("dom_1_3").v.equals("S");
		boolean d14 = getByName("dom_1_4").v.equals("S");
		boolean d2 = getByName("dom_2").v.equals("S");
		
		// nenhum dominio selecionado
		if (!d1 && !d11 && !d12 && !d13 && !d14 && !d2) {
    		err_list.add_msg(new CHValid_Msg("dom_1", "%o"));
		}

		// dom_1 can hold "S" with no child ticked, for instance when ticked directly, so an area
		// must then be named.
		if( d1 && !d11 && !d12 && !d13 && !d14) {
    		err_list.add_msg(new CHValid_Msg("dom_1", "Novos Produtos ou Processos - especifique a(s) área(s)"));
		}
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// The text is required only once some domain is ticked; with none ticked, only the
		// no-domain message appears.
		if ((d1 || d11 || d12 || d13 || d14 || d2) && getByName("texto").isEmpty()) {
    		err_list.add_msg(new CHValid_Msg("texto", "Demonstrar a inserção no(s) domínio(s) selecionado(s) - %o"));
    	}
		// The length limit is checked on its own, so a ticked domain with over-long text gets only
		// this message.
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > 32000) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}		
		return err_list;
	}
}
