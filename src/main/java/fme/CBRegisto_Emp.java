/*
 * Record of the tourist establishment on the DescFisica page: a designation and a type field.
 * validar adds a message for each one left empty.
 */
package fme;

/**
 * The tourist establishment of the project: its designation and its type.
 */
class CBRegisto_Emp extends fme.CBRegisto {
	public String getPagina() { return "DescFisica"; }

	Frame_DescFisica P;

	CBRegisto_Emp() {
		this.tag = "Emp";
		this.P = (Frame_DescFisica)fmeApp.Paginas.getPage("DescFisica");
		// Without its page the record has no fields and is not started, so xml returns "".
		if (this.P==null) return;
		started = true;
		this.Campos.add(new CHCampo_Text("design", P.getJTextField_EmpDesign(), null, this));
		this.Campos.add(new CHCampo_Text("tipologia", P.getJTextField_EmpTipologia(), null, this));
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list==null) err_list = new CHValid_Grp(this, "Empreendimento Turístico");
		// Extract first, so the text now in the widgets is checked.
		extract();
		if (getByName("design").isEmpty())
			err_list.add_msg(new CHValid_Msg("design", "Designação do empreendimento turístico - %o"));
		if (getByName("tipologia").isEmpty())
			err_list.add_msg(new CHValid_Msg("tipologia", "Tipologia do empreendimento turístico - %o"));
		return err_list;
	}
}
