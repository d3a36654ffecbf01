/*
 * Binds the text area of the Frame_Texto1B_2 page named by the tag, under a caller-given title.
 * validar always requires the text and caps it at 32000 characters. titulo is set before the page
 * check, so it stays even when the record is left unstarted.
 */
package fme;

class CBRegisto_Texto1B_2 extends fme.CBRegisto {
	public String getPagina() { return tag; }    

	String titulo = "";
	
	CBRegisto_Texto1B_2(String _tag, String _titulo) {
		this.tag = _tag;
		this.titulo = _titulo;
		Frame_Texto1B_2 P = (Frame_Texto1B_2)fmeApp.Paginas.getPage(tag);
		if (P==null) return;
		
		started = true;
		
		this.Campos.add(new CHCampo_TextArea("texto", P.getJTextArea_Txt(), this));
	}

	//////////////////////
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, titulo);
		extract();
		
		String erro = "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
		// Unlike Texto1B_1, there is no tab index or tag exception here.
		if (getByName("texto").isEmpty()) {
    		err_list.add_msg(new CHValid_Msg("texto", "%o"));
		}
		if (!getByName("texto").isEmpty()
				&& getByName("texto").v.length() > 32000) {
			err_list.add_msg(new CHValid_Msg("texto", erro));
		}
		return err_list;
	}
}
