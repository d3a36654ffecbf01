/*
 * Serves several text pages with one class: the tag passed in also names the Frame_Texto1B_1 page,
 * and the caller supplies the group title. validar requires the text only on tab index 0. For
 * TxtJustifIncentivo, it also needs CBData.Dimensao's "dimensao" to be "4". validar_qinv requires
 * the text only when CBData.QInv has a row whose "classe" starts with "50". Both cap the length at
 * limite.
 */
package fme;

import javax.swing.JTextArea;

class CBRegisto_Texto1B_1 extends fme.CBRegisto {
	/**
	 * The page name is the tag itself, as set by the constructor.
	 */
	public String getPagina() { return tag; }    

	String titulo = "";
	Frame_Texto1B_1 P;
	int tab_index = 0;
	int limite = 3000;

	CBRegisto_Texto1B_1(String _tag, String _titulo) {
		this.tag = _tag;
		this.P = (Frame_Texto1B_1)fmeApp.Paginas.getPage(tag);
		if (this.P==null) return;
		this.titulo = _titulo;
		initialize();
	}

	CBRegisto_Texto1B_1(Frame_Texto1B_1 p, String _tag, String _titulo, int idx) {
		this.P = p;
		this.tag = _tag;
		this.tab_index = idx;
		// The null check comes before titulo is set, so a record without a page keeps an empty
		// title and stays unstarted.
		if (this.P==null) return;
		this.titulo = _titulo;
		initialize();
	}

	void initialize() {
		started = true;
		
		this.Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Txt(), this));
	}

	///////////////////////////////////////
	void on_update(String tag) {
		// The counter always tracks "texto", whatever tag triggered the update.
		CHCampo chc = this.getByName("texto");
		if (chc instanceof CHCampo_TextArea) {
			JTextArea jta = ((CHCampo_TextArea)chc).jcomp;
			int n = jta.getText().length();
			P.jLabel_Count.setText((limite-n)+"/"+limite);
		} 		
	}

	//////////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		String tit = titulo;
		if (cp.length() > 0) { tit += cp; };

		if (err_list==null) err_list = new CHValid_Grp(this, tit);
		extract();
		String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
		// Records on other tabs skip the required check and only face the length limit.
		if (getByName("texto").isEmpty() && tab_index == 0) {
    		// Example: with tag TxtJustifIncentivo and dimensao "2", an empty text gives no
    		// message; with dimensao "4" it does. Every other tag needs the text.
    		if (!tag.equals("TxtJustifIncentivo") || CBData.Dimensao.getByName("dimensao").v.equals("4")) {
    			err_list.add_msg(new CHValid_Msg("texto", "%o"));
    		};
    	}
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > limite) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}
		return err_list;
	}

	//////////////////////
	
	CHValid_Grp validar_qinv(CHValid_Grp err_list, String cp) {
		String tit = titulo;
		if (cp.length() > 0) { tit += cp; };

		if (err_list==null) err_list = new CHValid_Grp(this, tit);
		extract();

		boolean existe = false;
		// The scan stops at the first row whose class starts with "50".
		for(int i= 0; i<CBData.QInv.dados.size(); i++) {
			String desp = CBData.QInv.getColValue("classe",i);
			if (desp.length()>0 && desp.startsWith("50")) {
				existe = true;
				break;
			}
		}
		// With no such row no message is added at all, even for over-long text.
		if (existe) {
			String erro = "Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
			if (getByName("texto").isEmpty()) {
				err_list.add_msg(new CHValid_Msg("texto", "%o"));
			}

			if (!getByName("texto").isEmpty()
					&& getByName("texto").v.length() > limite) {
				err_list.add_msg(new CHValid_Msg("texto", erro));
			}
		}

		return err_list;
	}
}
