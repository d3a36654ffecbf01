/*
 * Backs the "Mercados" page with three fields: a market-analysis text, a choice of one of four
 * growth directions, and a text justifying that direction. Each text area has its own character
 * cap and its own counter label, which on_update refreshes and after_open updates after loading.
 * Validation is split into two parts: validar_1 covers the analysis text and validar_2 covers the
 * direction and its justification.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_AnaliseMercados extends CBRegisto {
	
	@Override
	public String getPagina() {
		return "Mercados";
	}
	Frame_Mercados P;
	
	/**
	 * Cap for txt_descricao; limite2 below is the cap for txt_direcao.
	 */
	int limite1 = 6000;
	int limite2 = 3000;

	// constructor
	CBRegisto_AnaliseMercados() {
		P = (Frame_Mercados) fmeApp.Paginas.getPage(getPagina());
		// If the page is not registered, initialize is skipped, so no fields are added and tag is
		// not set.
		if (P == null) return;
		
		initialize();
	}
	
	void initialize() {
		tag = "AnaliseMercados";
		started = true;
		
		// --------------------------
		// ---- Insere Campos ----
		// --------------------------
		
		Campos.add( new CHCampo_TextArea("txt_descricao", P.getjTextArea_Txt(), this) );
		
		// direcao
		String[] opt_vl = new String [4];
		// Values "1" to "4" follow the order in which the four checkboxes are added below.
		opt_vl[0] = "1";
		opt_vl[1] = "2";
		opt_vl[2] = "3";
		opt_vl[3] = "4";
			
		CHCampo_Opt opt_direcao = new CHCampo_Opt("direcao", opt_vl, this);
		opt_direcao.addComponent(P.jCheckBox_Penetracao);
		opt_direcao.addComponent(P.jCheckBox_ExtensaoProdutos);
		opt_direcao.addComponent(P.jCheckBox_ExtensaoMercados);
		opt_direcao.addComponent(P.jCheckBox_Diversificacao);
		opt_direcao.dummy = P.jCheckBox_Clear;
		
		Campos.add( opt_direcao );
		
		Campos.add( new CHCampo_TextArea("txt_direcao", P.jTextArea_Justificacao, this) );
		
	}
		
	@Override
	void Clear() {
		// Clears every field in Campos one by one.
		for (int i=0; i<Campos.size(); i++) {
			((CHCampo)Campos.elementAt(i)).clear();
		}
		
	}
	
	void after_open() {
		// Refreshes both counters so they match text loaded from a file.
		on_update("txt_descricao");
		on_update("txt_direcao");
	}
	
	/////////////////
	// on_update
	
	@Override
	void on_update(String tag) {
		// Only the txt_ tags have counters, so updates to "direcao" end here.
		if (tag.startsWith("txt_")==false) return;
		
		CHCampo chc = this.getByName(tag);
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			// Each tag writes to its own label with its own cap: 2500 characters in txt_direcao
			// show "500/3000".
			if (tag.equals("txt_descricao")) {
				P.jLabel_Count.setText( "" + (limite1-n) + "/" + limite1 );
			}
			if (tag.equals("txt_direcao")) {
				P.jLabel_Count2.setText( "" + (limite2-n) + "/" + limite2 );
			}
		}
	}

	////////////////
	
	CHValid_Grp validar_1(CHValid_Grp err_list, String cp) {
		
		String tit = "Análise do Mercado";
		// cp is appended to the group title, so it must not be null.
		if (cp.length()>0)
			tit += cp;
		
		if (err_list == null) err_list = new CHValid_Grp(this, tit);
		
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite1+" caracteres.";
		
		if (this.getByName("txt_descricao").isEmpty())
			err_list.add_msg( new CHValid_Msg("txt_descricao", "%o") );	

		if (!this.getByName("txt_descricao").isEmpty() && this.getByName("txt_descricao").v.length() > limite1)
			err_list.add_msg( new CHValid_Msg("txt_descricao", erro) );	
		
		return err_list;
	}

	CHValid_Grp validar_2(CHValid_Grp err_list, String cp) {

		String tit = "Direção de crescimento no mercado";
		if (cp.length()>0)
			tit += cp;
		
		if (err_list == null) err_list = new CHValid_Grp(this, tit);

		extract();

		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite2+" caracteres.";

		// The justification is checked only after a direction is chosen, so an unanswered page
		// reports only the missing direction.
		if (this.getByName("direcao").isEmpty()) {
			err_list.add_msg( new CHValid_Msg("direcao", "Qual a direção de crescimento no mercado? - %o") );
		} else {
			
			if (this.getByName("txt_direcao").isEmpty())
				err_list.add_msg( new CHValid_Msg("txt_direcao", "Justifique a sua direção de crescimento no mercado - %o") );
			
			if (!this.getByName("txt_direcao").isEmpty() && this.getByName("txt_direcao").v.length() > limite2)
				err_list.add_msg( new CHValid_Msg("txt_direcao", erro) );
		}
		
		return err_list;
	}
}
