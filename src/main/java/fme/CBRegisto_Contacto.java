/*
 * Holds the beneficiary's project contact details on the "IdProm_1" page. A yes/no answer decides
 * whether the address, phone and email fields must be filled or must be left empty. The district
 * and municipality combos are linked in on_update: picking a municipality sets its district, and
 * picking a district filters the municipality list. on_xml adds readable names for both codes, and
 * validar applies the yes/no rule. One page can hold several instances, one per tab, told apart by
 * tab_index.
 */
package fme;

class CBRegisto_Contacto extends CBRegisto {
	@Override
	public String getPagina() {
		return "IdProm_1";
	}
	
	Frame_IdProm_1 P01;
	
	/**
	 * Zero for the main instance; the tab constructor sets other values, and validar uses this to
	 * decide whether a missing answer is reported.
	 */
	int tab_index = 0;

	// constructor
	CBRegisto_Contacto() {
		P01 = (Frame_IdProm_1) fmeApp.Paginas.getPage(getPagina());
		// If the page is not registered, initialize is skipped and no fields are added.
		if (P01 == null) return;
		
		initialize();
	}
	
	CBRegisto_Contacto(Frame_IdProm_1 p, int idx) { // for tabs
		P01 = p;
		tab_index = idx;
		
		initialize();
	}
	
	void initialize() {
		tag = "Contacto";
		started = true;
		
		// Stores this record on the page as cbd_contacto; with tabs, each new instance replaces
		// the previous one there.
		P01.cbd_contacto = this;

		// --------------------------
		// ---- Insere Campos ----
		// --------------------------
		CHCampo_Opt opt_c = new CHCampo_Opt("contacto", this);
		opt_c.setOptions("S", "N"); // Sim ou Nao
		opt_c.addComponent( P01.getJCheckBox_CSim() );
		opt_c.addComponent( P01.getJCheckBox_CNao() );
		opt_c.dummy = P01.jCheckBox_CContactoClear;
		
		Campos.add( opt_c );
		Campos.add( new CHCampo_Text("morada", P01.getJTextField_CMorada(), null) );
		Campos.add( new CHCampo_Text("localidade", P01.getJTextField_CLocalidade(), null) );
		// Only the postal code and the email get a CFLib validator; the other text fields pass
		// null.
		Campos.add( new CHCampo_Text("cod_postal", P01.getJTextField_CCodPostal(), CFLib.VLD_COD_POSTAL) );
		Campos.add( new CHCampo_Text("cod_postal_loc", P01.getJTextField_CCodPostalLocal(), null) );

		// The combos are filled from the "Distritos" and "ConcelhosF2" tables.
		Campos.add( new CHCampo_Combo("distrito", "Distritos", P01.getJComboBox_CDistrito(), this) );
		Campos.add( new CHCampo_Combo("concelho", "ConcelhosF2", P01.getJComboBox_CConcelho(), this) );

		Campos.add( new CHCampo_Text("telefone", P01.getJTextField_CTelefone(), null) );
		Campos.add( new CHCampo_Text("telefax", P01.getJTextField_CTelefax(), null) );
		Campos.add( new CHCampo_Text("email", P01.getJTextField_CEmail(), CFLib.VLD_EMAIL) );
		Campos.add( new CHCampo_Text("url", P01.getJTextField_CUrl(), null) );
		
	}
	
	/////////////////
	// on_update
	
	@Override
	void on_update(String tag) {
		// concelho -> distrito (first two characters of the code)
		if (tag.equals("concelho")) {
			String concelho = this.getByName("concelho").getStringValue();
			// The district code is the first two characters of the municipality code, so "0312"
			// selects district "03".
			if (concelho.length()>0) {
				this.getByName("distrito").setStringValue( concelho.substring(0, 2));
			}
		}
		
		// distrito -> filter the concelho list
		if (tag.equals("distrito")) {
			String distrito = this.getByName("distrito").getStringValue();
			String concelho = this.getByName("concelho").getStringValue();
			// Clearing the district also clears the municipality and removes the filter, so the
			// full list is shown again.
			if (distrito.length()==0) {
				this.getByName("concelho").setStringValue("");
				CTabelaF2 t1 = CTabelas.ConcelhosF2;
				t1.clear_filter();
				t1._populateComboBox(P01.getJComboBox_CConcelho());
			} else if (concelho.length()==0 || distrito.equals(concelho.substring(0, 2))==false) {
				CTabelaF2 t1 = CTabelas.ConcelhosF2;
				t1.set_filter(3, distrito);
				t1._populateComboBox(P01.getJComboBox_CConcelho());
			}
		}
	}
	
	///////////////////
	// on_xml
	
	@Override
	String on_xml(String tag) {
		String s = "";
		
		if (tag.equals("concelho")) {
			String c = this.getByName(tag).getStringValue();
			// An empty code gives an empty element; otherwise the name is looked up in the
			// Concelhos table.
			if (c.length()==0)
				s += "<concelho_d/>\n";
			else
				s += _lib.xml_encode("concelho_d", CTabelas.Concelhos.getDesign(c));
		}
		
		if (tag.equals("distrito")) {
			String d = this.getByName(tag).getStringValue();
			if (d.length()==0)
				s += "<distrito_d/>\n";
			else
				s += _lib.xml_encode("distrito_d", CTabelas.Distritos.getDesign(d));
		}
		
		return s;
	}
	
	////////////////
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		
		String titulo = "Contactos do Beneficiário para efeitos do projeto";
		if (cp.length()>0)
			titulo += cp;
		
		if (err_list == null) err_list = new CHValid_Grp(this, titulo);
		
		extract();
		
		// Only the first tab (tab_index 0) reports a missing answer; other tabs go straight to the
		// S/N comparison below.
		if (this.getByName("contacto").isEmpty() && tab_index==0) {
			err_list.add_msg( new CHValid_Msg("contacto", "Dados de contacto diferentes dos da Sede Social? - %o") );
		} else {
			// With "S", eight fields are required: all the address and postal fields, the
			// district, the municipality, the phone and the email; fax and URL stay optional.
			if (this.getByName("contacto").v.equals("S")) {
				
				if (this.getByName("morada").isEmpty())
					err_list.add_msg( new CHValid_Msg("morada", "Morada - %o") );	
				
				if (this.getByName("localidade").isEmpty())
					err_list.add_msg( new CHValid_Msg("localidade", "Localidade - %o") );	
				
				if (this.getByName("cod_postal").isEmpty())
					err_list.add_msg( new CHValid_Msg("cod_postal", "Código Postal - %o") );

				if (this.getByName("cod_postal_loc").isEmpty())
					err_list.add_msg( new CHValid_Msg("cod_postal_loc", "Código Postal (localidade) - %o") );
				
				if (this.getByName("distrito").isEmpty())
					err_list.add_msg( new CHValid_Msg("distrito", "Distrito - %o") );
					
				if (this.getByName("concelho").isEmpty())
					err_list.add_msg( new CHValid_Msg("concelho", "Concelho - %o") );
				
				if (this.getByName("telefone").isEmpty())
					err_list.add_msg( new CHValid_Msg("telefone", "Telefone(s) - %o") );	
				
				if (this.getByName("email").isEmpty())
					err_list.add_msg( new CHValid_Msg("email", "E-mail - %o") );	

			} else if (this.getByName("contacto").v.equals("N")) {

				// With "N", the filled fields are flagged instead; the district, fax and URL are
				// not checked in this branch.
				String s = "Neste Caso Não Preenche";
				
				if (this.getByName("morada").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("morada", "Morada - "+s) );	
				
				if (this.getByName("localidade").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("localidade", "Localidade - "+s) );	
				
				if (this.getByName("cod_postal").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("cod_postal", "Código Postal - "+s) );

				if (this.getByName("cod_postal_loc").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("cod_postal_loc", "Código Postal (localidade) - "+s) );
				
				if (this.getByName("concelho").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("concelho", "Concelho - "+s) );
				
				if (this.getByName("telefone").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("telefone", "Telefone(s) - "+s) );	
				
				if (this.getByName("email").isEmpty()==false)
					err_list.add_msg( new CHValid_Msg("email", "E-mail - "+s) );	
				
			}
		}
	
		return err_list;
	}
}
