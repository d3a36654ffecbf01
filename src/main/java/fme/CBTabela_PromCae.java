/*
 * Holds the beneficiary's economic-activity codes (CAE) as a table with an origin, the code, its
 * designation, and a pre-project and a post-project percentage. The constructors bind the model to
 * the CAE table of an IdProm_1 page and call initialize, which defines the columns and widths.
 * on_update keeps the designation in step with the code. validar collects messages for repeated
 * codes, incomplete rows and percentage columns that do not total 100. before_get_dados_adc and
 * after_get_dados_adc bracket an import by saving each coded row's post percentage and writing it
 * back afterwards.
 */
package fme;

class CBTabela_PromCae extends CBTabela {
	public String getPagina() {
		return "IdProm_1";
	}
	
	Frame_IdProm_1 P01;
	int tab_index=0;
	String lst_caes_pos="";
	
	/**
	 * If the IdProm_1 page is not registered, the constructor returns before initialize, so no
	 * columns, handler or started flag are set.
	 */
	CBTabela_PromCae() {
		P01=(Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		if (P01==null)
			return;
		
		initialize();
	}
	
	/**
	 * A non-zero idx makes validar run its checks even when the table is empty.
	 */
	CBTabela_PromCae(Frame_IdProm_1 p, int idx) {
		P01=p;
		tab_index=idx;
		initialize();
	}
	
	void initialize() {
		tag="PromCae";
		started=true;
		force_xml=true;
				
		cols = new CHTabColModel[5];
		int i=0;
		cols[i++] = new CHTabColModel("origem","Origem",true,false,false,null);
		cols[i++] = new CHTabColModel("cae","CAE",true,true,true,null);
		cols[i++] = new CHTabColModel("cae_d","Designação",false,false,true,null);
		cols[i++] = new CHTabColModel("perc_pre","% (pré)",true,false,true,CFLib.VLD_PERC);
		cols[i++] = new CHTabColModel("perc_pos","% (pós)",true,true,true,CFLib.VLD_PERC);
		
		init_dados(4);

		init_handler(P01.getJTable_CAE());
		P01.getJTable_CAE().addKeyListener(new TableKeyListener(this));
		
		handler.width=P01.getJScrollPane_CAE().getWidth()-2;

		handler.set_col_comboD(1,0.1,null,CTabelas.Cae,0,450);
		handler.set_col(2,0.765,null);
		handler.set_col_text(3,0.07,"R");
		handler.set_col_text(4,0.07,"R");
	}
	/**
	 * On rows whose origin is "ADC" the code column is locked; every other cell follows its
	 * column's editable flag.
	 */
	boolean isCellEditable(int i, int j) {
		String origem = getColValue("origem",i);
		if (j==getColIndex("cae") && origem.equals("ADC"))
			return false;
		else
			return cols[j].editable;
	}
	/**
	 * The designation comes from column 1 of the CTabelas.Cae row whose column 0 matches the code;
	 * clearing the code clears it.
	 */
	void on_update(String tag,int row,String v) {
		if (tag.equals("cae")) {
			String design="";
			if (v.length()>0) {
				design=CTabelas.Cae.lookup(0,v,1);
			}
			setColValue("cae_d",row,design);
		}
	}
	/**
	 * Any non-empty cell makes the row count as filled.
	 */
	boolean isRowEmpty(int row) {
		int i;
		for (i=0; i<cols.length;i++) {
			String s = ((String[])dados.elementAt(row))[i];
			if (s.length()>0)
				return false;
		}
		return true;
	}
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		int i;
		CHValid_Msg v_msg;

		String titulo="Atividade(s) Económica(s) do Beneficiário";
		if (cp.length()>0)
			titulo+=cp;
		
		if (err_list==null) 
			err_list = new CHValid_Grp(this,titulo);
		
		// An empty table on the first tab only yields "Lista vazia". On a non-zero tab the
		// remaining checks still run, but the 100% checks skip themselves while the table is
		// empty.
		if (!isEmpty() || tab_index!=0) {
			if (isUnique("cae")!=true) {
				v_msg=new CHValid_Msg("unique","Não podem existir CAE's repetidas");
				err_list.add_msg(v_msg);
			}
			TabError e;
			// Mask "-R---" requires only the code column.
			if ((e=isIncomplet("-R---"))!=null) {
				v_msg=new CHValid_Msg("incomplet",e.msg("Linha %L incompleta: %T - %o",""),e.row,e.col);
				err_list.add_msg(v_msg);
			}
			// The sum is rounded before an exact comparison, so 60 + 40 passes and 60 + 30 adds
			// the message.
			if (_lib.round(getSum("perc_pre")) != 100.0 && !isEmpty()) {
				v_msg=new CHValid_Msg("100%","Deve indicar as CAE's correspondentes a 100% da atividade (pré-projeto)");
				err_list.add_msg(v_msg);
			}
			if (_lib.round(getSum("perc_pos")) != 100.0 && !isEmpty()) {
				v_msg=new CHValid_Msg("100%","Deve indicar as CAE's correspondentes a 100% da atividade (pós-projeto)");
				err_list.add_msg(v_msg);
			}
			double v=0,v_anterior=0;
			int nRows=dados.size();
			
			for (i=0; i<nRows; i++) {
				String pos = ((String[])dados.elementAt(i))[getColIndex("perc_pos")];
				String pre = ((String[])dados.elementAt(i))[getColIndex("perc_pre")];
				// A row is flagged only when both percentages parse to zero and the row also fails
				// mask "-R-RR" (code and both percentages).
				if ((_lib.to_double(pos)+_lib.to_double(pre))==0) {
					if (isIncomplet(i,"-R-RR")!=null) {
						v_msg=new CHValid_Msg("soma","Linha "+(i+1)+" - Deve indicar pelo menos uma das % (pré ou pós)");
						err_list.add_msg(v_msg);
					}
				}
			}
		} else {
			v_msg=new CHValid_Msg("prom_cae","Lista vazia");
			err_list.add_msg(v_msg);
		}
		return err_list;
		
	}
	
	String on_xml(String tag,int row,String v) {
		String s="";
		if (tag.equals("cae")) {
			// Writing the code also writes its designation beside it in the XML.
			s+=_lib.xml_encode("cae_d",getColValue("cae_d",row));
		}
		return s;
	}
	
	/**
	 * Rows (ADC, 5610, 70) and ("", 4711, 30) produce "ADC::5610=70;::4711=30", with the trailing
	 * semicolon removed.
	 */
	void before_get_dados_adc() {
		lst_caes_pos="";
		for (int i=0;i<dados.size();i++) {
			if (!getColValue("cae",i).equals("")  && !getColValue("perc_pos",i).equals("")) {
				lst_caes_pos+=getColValue("origem",i)+"::"+getColValue("cae",i)+"="+getColValue("perc_pos",i)+";";
			}
		}
		if (lst_caes_pos.length()>0) {
			lst_caes_pos=lst_caes_pos.substring(0,lst_caes_pos.length()-1);
		}
	}
	
	void after_get_dados_adc() {
		if (lst_caes_pos.length()==0)
			return;
		String[] clist=lst_caes_pos.split(";");
		for (int i=0;i<dados.size();i++) {
			if (!getColValue("cae",i).equals("")) {
				for (int j=0;j<clist.length;j++) {
					// For "ADC::5610=70", cae is ["ADC::5610", "70"] and cae2[1] is "5610". An
					// empty origin still gives the code at index 1.
					String[] cae=clist[j].split("=");
					String[] cae2=cae[0].split("::");
					int ii=0;
					boolean on_tab=false;
					// The scan stops at the first row whose code is empty. A matching code
					// receives the saved post percentage.
					for (ii=0; ii<dados.size() && !"".equals(getColValue("cae",ii));ii++) {
						if (cae2[1].equals(getColValue("cae",ii))) {
							setColValue("perc_pos",ii,cae[1]);
							on_tab=true;
						}
						if (on_tab)
							break;
					}
					// When no match is found, ii points at the first row with an empty code. The
					// code goes there, on_update fills its designation, and the saved percentage
					// is copied in.
					if (!on_tab) {
						setColValue("cae",ii,cae2[1]);
						on_update("cae", ii,cae2[1]);
						setColValue("perc_pos",ii,cae[1]);
					}
				}
			}
		}
		// The snapshot is rebuilt from the table as it now stands.
		lst_caes_pos="";
		for (int i=0;i<dados.size();i++) {
			if (!getColValue("cae",i).equals("")  && !getColValue("perc_pos",i).equals("")) {
				lst_caes_pos+=getColValue("origem",i)+"::"+getColValue("cae",i)+"="+getColValue("perc_pos",i)+";";
			}
		}
		if (lst_caes_pos.length()>0) {
			lst_caes_pos=lst_caes_pos.substring(0,lst_caes_pos.length()-1);
		}
	}
	
	/**
	 * on_update is called for every column so dependent values, such as the designation, are
	 * cleared along with the cells.
	 */
	void clearRow(int i) {
		int c;
		for (c=0; c<cols.length; c++) {
			((String[])dados.elementAt(i))[c]="";
			if (((String[])dados.elementAt(i))[c]==null)
				((String[])dados.elementAt(i))[c]="";
			on_update(cols[c].col_tag,i,"");
		}
	}

	
	
}
