/*
 * Backs the "CriteriosSelecao2" page: a yes/no question on whether international presence is
 * concentrated, three two-way follow-up options and a justification text with a character counter.
 * on_update enables the follow-up checkboxes only when the answer is "N" and clears their values
 * otherwise, so the form and validar agree on when they apply. after_open replays these updates
 * after loading, and validar requires the follow-ups only for "N".
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_CritSelB extends CBRegisto {
	
	@Override
	public String getPagina() {
		return "CriteriosSelecao2";
	}
	
	Frame_CriteriosSelecao2 P01;
	
	/**
	 * Set by the tab constructor; nothing else here reads it.
	 */
	int tab_index = 0;
	/**
	 * Cap used only by the justification counter.
	 */
	int limite = 5000;

	// constructor
	CBRegisto_CritSelB() {
		P01 = (Frame_CriteriosSelecao2) fmeApp.Paginas.getPage(getPagina());
		// If the page is not registered, initialize is skipped and no fields are added.
		if (P01 == null) return;
		
		initialize();
	}
	
	CBRegisto_CritSelB(Frame_CriteriosSelecao2 p, int idx) { // for tabs
		P01 = p;
		tab_index = idx;
		
		initialize();
	}
	
	void initialize() {
		tag = "CritSelB";
		started = true;
		
		// --------------------------
		// ---- Insere Campos ----
		// --------------------------
		CHCampo_Opt opt = new CHCampo_Opt("presenca", this);
		opt.setOptions("S", "N"); // Sim ou Nao
		opt.addComponent( P01.getJCheckBox_Presenca_Sim() );
		opt.addComponent( P01.getJCheckBox_Presenca_Nao() );
		opt.dummy = P01.jCheckBox_Presenca_Clear;
		
		Campos.add(opt);
		
		CHCampo_Opt opt2 = new CHCampo_Opt("n_mercados", this);
		opt2.setOptions("1", "2"); // "2_3", "mais_de_3"
		opt2.addComponent( P01.getJCheckBox_NumMercExt_2_3() );
		opt2.addComponent( P01.getJCheckBox_NumMercExt_mais_de_3() );
		opt2.dummy = P01.jCheckBox_NumMercExt_Clear;
		
		Campos.add(opt2);
		
		CHCampo_Opt opt3 = new CHCampo_Opt("n_clientes", this);
		// Each option stores a one-letter code: the first checkbox maps to the first value, the
		// second to the second.
		opt3.setOptions("R", "D"); // Restrito ou Diversificado
		opt3.addComponent( P01.getJCheckBox_NumClientes_Restrito() );
		opt3.addComponent( P01.getJCheckBox_NumClientes_Diversificado() );
		opt3.dummy = P01.jCheckBox_NumClientes_Clear;
		
		Campos.add(opt3);
		
		CHCampo_Opt opt4 = new CHCampo_Opt("n_produtos", this);
		// "I" and "S" go with the Inferior and Superior checkboxes, in that order.
		opt4.setOptions("I", "S");
		opt4.addComponent( P01.getJCheckBox_NumProdutos_Inferior() );
		opt4.addComponent( P01.getJCheckBox_NumProdutos_Superior() );
		opt4.dummy = P01.jCheckBox_NumProdutos_Clear;
		
		Campos.add(opt4);
		
		Campos.add( new CHCampo_TextArea("justificacao", P01.jTextArea_Justificacao, this) );
	}
	
	/////////////////
	// on_update
	
	void after_open() {
		// Replays the presenca rule so the follow-up checkboxes are enabled or disabled as the
		// loaded answer requires, then refreshes the counter.
		on_update("presenca");
		on_update("justificacao");
	}
	
	@Override
	void on_update(String tag) {
		/*----------------
		 *     option
		 *----------------*/
		if (tag.equals("presenca")) {
			
			// Only "N" enables the follow-ups; "S" or no answer disables them.
			boolean nao = getByName(tag).v.equals("N");

			P01.getJCheckBox_NumMercExt_2_3().setEnabled(nao);
	        P01.getJCheckBox_NumMercExt_mais_de_3().setEnabled(nao);

	        P01.getJCheckBox_NumClientes_Restrito().setEnabled(nao);
	        P01.getJCheckBox_NumClientes_Diversificado().setEnabled(nao);

	        P01.getJCheckBox_NumProdutos_Inferior().setEnabled(nao);
	        P01.getJCheckBox_NumProdutos_Superior().setEnabled(nao);

	        // When the follow-ups are disabled, their values are blanked so that stale answers do
	        // not stay stored.
	        if (!nao) {
	        	getByName("n_mercados").setStringValue("");
	        	getByName("n_clientes").setStringValue("");
	        	getByName("n_produtos").setStringValue("");
	        }
		}
		
		/*----------------
		 *     texto
		 *----------------*/
		if (tag.equals("justificacao")) {
			
			CHCampo chc = this.getByName(tag);
			if (chc instanceof CHCampo_TextArea) {
				JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
				int n = jta.getText().length();
				// Shows characters left against the cap: 4200 characters give "800/5000".
				P01.jLabel_Count.setText( "" + (limite-n) + "/" + limite );
			}
		}
	}
	
	////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list) {
		
		String titulo = "B. Qualificação dos Mercados Internacionais";
		if (err_list == null)
			err_list = new CHValid_Grp(this, titulo);
		
		// The three follow-up options are required only when presenca is "N", matching the
		// checkboxes that on_update leaves enabled.
		if (this.getByName("presenca").isEmpty()) {
			err_list.add_msg( new CHValid_Msg("presenca", "A empresa com o projeto evidencia uma presença internacional concentrada num único mercado? - %o") );
		} else {
			if (this.getByName("presenca").v.equals("N")) {
				if (this.getByName("n_mercados").isEmpty())
					err_list.add_msg( new CHValid_Msg("n_mercados", "Nº de mercados externos explorados - %o") );	

				if (this.getByName("n_clientes").isEmpty())
					err_list.add_msg( new CHValid_Msg("n_clientes", "Nº de clientes internacionais - %o") );
				
				if (this.getByName("n_produtos").isEmpty())
					err_list.add_msg( new CHValid_Msg("n_produtos", "Nº de produtos internacionalizados - %o") );	
			}
		}

		return err_list;
	}
}
