package fme;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The beneficiary: its NIF, the start of its activity and its legal form. A new NIF typed by the
 * user imports the company's CAEs from the managing authority's server into PromCae.
 */
class CBRegisto_Promotor extends fme.CBRegisto {
	public String getPagina() { return "IdProm_1"; }

	Frame_IdProm_1 P;
	String nif_adc = "";	// the last NIF imported or read

	CBRegisto_Promotor() {
		this.tag = "Promotor";
		this.P = (Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		if (this.P==null) return;
		started = true;
		this.Campos.add(new CHCampo_Text("nif", P.getJTextField_Nif(), CFLib.VLD_NIF, this));
		this.Campos.add(new CHCampo_Text("dt_inicio_act", P.getJTextField_DtInicioAct(), CFLib.VLD_DATA, this));
		this.Campos.add(new CHCampo_Text("nat_jur", P.getJTextField_NatJur(), null, this));
	}

	void on_update(String tag) {
		String nif = getByName("nif").v;
		if (tag.equals("nif") && nif.length()==9 && !nif.equals(nif_adc)) {
			nif_adc = nif;
			if (!CBData.reading_xml) get_dados_adc(nif);
		}
	}

	void Clear() {
		super.Clear();
		nif_adc = "";
	}

	/** Runs only when CBData.T is empty and fmeComum.ON is set; an unknown NIF changes nothing. */
	void get_dados_adc(String nif) {
		if (!(CBData.T.equals("")&&fmeComum.ON))
			return;
		Http http = new Http(fmeComum.atend_pas+"acesso/formulario/atend-import-adc.php?NIF="+nif+"&QDR=PromCae");
		Document doc = http.doPostRequestDoc("");
		if (doc==null) return;
		NodeList rows = doc.getElementsByTagName("Row");
		if (rows.getLength()==0) return;

		CBTabela_PromCae t = CBData.PromCae;
		t.before_get_dados_adc();
		for (int i=0; i<t.dados.size(); i++)
			t.clearRow(i);
		while (t.dados.size() < rows.getLength()+t.lst_caes_pos.split(";").length)
			t.dados.add(t.new_row());
		for (int i=0; i<rows.getLength(); i++) {
			Element r = (Element)rows.item(i);
			String cae = r.getElementsByTagName("cae").item(0).getTextContent();
			t.setColValue("origem", i, "ADC");
			t.setColValue("cae", i, cae);
			t.on_update("cae", i, cae);
			t.setColValue("perc_pre", i, r.getElementsByTagName("perc_pre").item(0).getTextContent());
		}
		t.after_get_dados_adc();
		t.handler.fireTableDataChanged();
	}
}
