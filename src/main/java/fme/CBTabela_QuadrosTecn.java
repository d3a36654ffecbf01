/*
 * Holds the planned hiring of technical staff as a 13-column table. The columns are an order
 * number, functional area, training area, operation type, qualification level, start date,
 * duration, establishment, monthly pay and social-security rate. Area, operation type and level
 * are each kept as a code/description pair. on_update keeps each pair in sync and renumbers column
 * 0. The operation-type column is shown, combo-edited and required only when the "tipologia2"
 * configuration value is "Q". validar checks row completeness, area codes against CBData.turismo,
 * and operation types against those selected in CBData.Tipologia.
 */
package fme;

class CBTabela_QuadrosTecn extends CBTabela {
	public String getPagina() {
		return "QuadrosTecn";
	}
	
	/**
	 * Combo editor for the establishment column (10), refilled per row by _filter_populate_estabs.
	 */
	public SteppedComboBox cboEstabs=null;
	
	Frame_QuadrosTecn_2 P_2;
	
	/**
	 * Field initializers run before the constructor body, so this flag is already set when the
	 * columns are defined.
	 */
	boolean col_tip = (CParseConfig.hconfig.get("tipologia2").toString().equals("Q"));
	
	CBTabela_QuadrosTecn() {
		tag="QuadrosTecn";
		// Without the QuadrosTecn_2 page, construction stops early: no columns are defined and
		// started stays false.
		P_2=(Frame_QuadrosTecn_2)fmeApp.Paginas.getPage("QuadrosTecn_2");
		if (P_2==null)
			return;
		
		cols = new CHTabColModel[13];
		int i=0;
		cols[i++] = new CHTabColModel("n_ordem","Nº",true,false,true,CFLib.VLD_INT);
		cols[i++] = new CHTabColModel("area","Área Funcional (id)",true,true,false,null);
		cols[i++] = new CHTabColModel("area_d","Área<br>Funcional",false,true,true,null);
		cols[i++] = new CHTabColModel("area_form","Área de Formação",true,true,true,null);
		cols[i++] = new CHTabColModel("tipologia","Tipologia da Operação (id)",true,true,false,null);
		cols[i++] = new CHTabColModel("tipologia_d","Tipologia da Operação",false,true,col_tip,null);
		cols[i++] = new CHTabColModel("habilit","Nível (id)",true,true,false,null);
		cols[i++] = new CHTabColModel("habilit_d","Nível de<br>Qualific.",false,true,true,null);
		cols[i++] = new CHTabColModel("data","Data prev.<br>contratação",true,true,true,CFLib.VLD_DATA);
		cols[i++] = new CHTabColModel("n_meses","Duração<br>(meses)",true,true,true,CFLib.VLD_INT);
		cols[i++] = new CHTabColModel("estab","Estab.",true,true,true,null);
		cols[i++] = new CHTabColModel("remuneracao","Remuneração<br>(mensal)",true,true,true,CFLib.VLD_VALOR);
		cols[i++] = new CHTabColModel("taxa_segs","Taxa de<br>Segurança<br>Social",true,true,true,CFLib.VLD_PERC_0);
		
		
		
		init_dados(6);
		init_handler(P_2.getJTable_QuadrosTecn_1());
		P_2.getJTable_QuadrosTecn_1().addKeyListener(new TableKeyListener(this));
		
		handler.width=P_2.getJScrollPane_QuadrosTecn_1().getWidth();
		
		handler.set_col_text(0,0.04,"C");
		handler.set_col_comboS(2,0.15,null,CTabelas.AreasFunc,1,220);
		handler.set_col_text(3,0.30,null);
		if (col_tip) {
			handler.set_col_comboS(5,0.25,null,CTabelas.TipoProj,1,350);
		}
		
		handler.set_col_comboS(7,0.085,null,CTabelas.NiveisQual,1,60);
		handler.set_col_text(8,0.12,null);
		handler.set_col_text(9,0.08,"R");
		cboEstabs=handler.set_col_comboFD(10,0.075,"C",CTabelas.EstabsF1,1,200);
		handler.set_col_text(11,0.13,"R");
		handler.set_col_text(12,0.09,"R");
		
		// started is set only after the columns and handler exist.
		started=true;
	}

	void on_update(String colname,int nRow,String v) {
		// Column 0 is renumbered on every cell update, so order numbers follow row positions.
		numerar(0);
		// Each description-to-code lookup reads column 0 of the lookup-table row whose column 1
		// matches. The code-to-description lookup goes the other way. An empty value clears its
		// partner.
		if (colname.equals("habilit_d")) {
			String habilit="";
			if (v.length()>0) {
				habilit=CTabelas.NiveisQual.lookup(1,v,0);
			}
			setColValue("habilit",nRow,habilit);
		}
		if (colname.equals("habilit")) {
			String habilit_d= "";
			if (v.length()>0) {
				habilit_d=CTabelas.NiveisQual.lookup(0,v,1);
			}
			setColValue("habilit_d",nRow,habilit_d);
		}
		if (colname.equals("area_d")) {
			String area="";
			if (v.length()>0) {
				area=CTabelas.AreasFunc.lookup(1,v,0);
			}
			setColValue("area",nRow,area);
		}
		if (colname.equals("area")) {
			String area_d="";
			if (v.length()>0) {
				area_d=CTabelas.AreasFunc.lookup(0,v,1);
			}
			setColValue("area_d",nRow,area_d);
		}
        // A chosen establishment reapplies the same column-3 "0" filter to CTabelas.EstabsF1 that
        // _filter_populate_estabs uses.
        if (colname.equals("estab")&&v.length()>0){
        	CTabelas.EstabsF1.set_filter(3,"0");
        }
		if (colname.equals("tipologia_d")) {
			String tipologia="";
			
			
			if (v.length()>0) {
				tipologia=CTabelas.TipoProj.lookup(1,v,0);
			}
			setColValue("tipologia",nRow,tipologia);
		}
		if (colname.equals("tipologia")) {
			String tipologia_d= "";
			if (v.length()>0) {
				tipologia_d=CTabelas.TipoProj.lookup(0,v,1);
			}
			setColValue("tipologia_d",nRow,tipologia_d);
		}
		// Repaint so values written into partner columns appear at once.
		handler.j.repaint();
	}

	
	/**
	 * The combo is refilled from the filtered establishment list, and the row's current code is
	 * preselected. The combo index is the table index plus one, and an unknown code leaves the
	 * selection as the refill set it.
	 */
	void _filter_populate_estabs(SteppedComboBox cboEstabs,int row) {
		String estabs= getColValue("estab",row);
		CTabelas.EstabsF1.set_filter(3,"0");
		CTabelas.EstabsF1._populateComboBox(cboEstabs,0);
		if (estabs.length()>0) {
			int n = CTabelas.EstabsF1.getIndexFromCode(estabs);
			if (n>=0) {
				cboEstabs.setSelectedIndex(n+1);
			}					
		}
	}
	
	String on_xml(String tag,int row,String v) {
		String s="";
		if (tag.equals("habilit")) {
			s+=_lib.xml_encode("habilit_d",getColValue("habilit_d",row));
		}
		if (tag.equals("area")) {
			s+=_lib.xml_encode("area_d",getColValue("area_d",row));
		}
		if (tag.equals("tipologia")) {
			s+=_lib.xml_encode("tipologia_d",getColValue("tipologia_d",row));
		}
		return s;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		int i;

		// Any cell still being edited is committed first, so its value is validated.
		handler.stop_editing();
		if (err_list==null) 
			err_list = new CHValid_Grp(this,"Contratação de quadros técnicos");
		
		// An empty list is an error only when the investment table CBData.QInv has a row of class
		// "130".
		boolean qinv=false;
		for (i=0; i<CBData.QInv.dados.size(); i++) {
			if (CBData.QInv.getColValue("classe",i).equals("130")) {
				qinv=true;
				break;
			}
		}
		
		if (isEmpty() && qinv) {
			err_list.add_msg(new CHValid_Msg("quadros","Lista vazia"));
		}
		TabError[] e;
		for (i=0; i<dados.size(); i++) {
			// Required columns are n_ordem, area_d, area_form, habilit_d, data, n_meses, estab,
			// remuneracao and taxa_segs. tipologia_d is added only while it is shown.
			StringBuffer mask = new StringBuffer("R-RR---RRRRRR");
			if (col_tip)
				mask.setCharAt(getColIndex("tipologia_d"),'R');
			e = isIncompletAll(i,mask.toString());
			// isIncompletAll returns every problem in the row, and each becomes its own message.
			for (int ii=0; e != null && ii<e.length; ii++) {
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			}
			//verificar area funcional
			//área, se turismo for maior que 50 as áreas funcionais com nºse iniciam com 1 são inválidas
			if (!getColValue("area_d",i).equals("")) {
				String area=getColValue("area",i);
				if (_lib.to_double(CBData.turismo)>50 && area.startsWith("1")) {
					err_list.add_msg(new CHValid_Msg("qtecnicos","Linha "+(i+1)+": Área Funcional inválida"));
				}
				//área, se turismo for menor ou igual a 50 as áreas funcionais com nºse iniciam na 2 são inválidas
				if (_lib.to_double(CBData.turismo)<=50 && area.startsWith("2")) {
					err_list.add_msg(new CHValid_Msg("qtecnicos","Linha "+(i+1)+": Área Funcional inválida"));
				}
			}
			if (col_tip) {
				// The operation-type code must match a CBData.Tipologia row whose "select" is "S".
				// A code missing from that table fails. An empty code passes here, since
				// completeness is checked by the mask.
				boolean tip_selected=false;
				String tip=getColValue("tipologia",i);
				if (!tip.equals("")) {
					for (int ii=0; ii<CBData.Tipologia.dados.size();ii++) {
						if (tip.equals(CBData.Tipologia.getColValue("tipologia",ii))) {
							if (CBData.Tipologia.getColValue("select",ii).equals("S"))
								tip_selected=true;
							break;
						}
					}
				} else {
					tip_selected=true;
				}
				if (!tip_selected) {
					err_list.add_msg(new CHValid_Msg("tipologia","Linha "+(i+1)+": Tipologia de Operação não selecionada na página de Dados do Projeto"));
				}
			}
		}
		return err_list;
		
	}

}
