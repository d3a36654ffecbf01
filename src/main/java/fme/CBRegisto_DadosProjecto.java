package fme;

/**
 * The project's end date and its total investment, the sum of the investment table.
 */
class CBRegisto_DadosProjecto extends fme.CBRegisto {
	public String getPagina() { return "Proj_1"; }

	Frame_Proj_1 P;

	CBRegisto_DadosProjecto() {
		this.tag = "DadosProjecto";
		this.P = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");
		if (this.P==null) return;
		started = true;
		this.Campos.add(new CHCampo_Text("dt_fim", P.getJTextField_DtFim(), CFLib.VLD_DATA, this));
		this.Campos.add(new CHCampo_Text("invest_total", P.getJTextField_InvestTotal(), CFLib.VLD_VALOR_0));
	}
}
