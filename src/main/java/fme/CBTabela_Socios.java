/*
 * Holds the beneficiary's capital participants as a table with participant type and country (each
 * a code/description pair), NIF, designation and percentage share. The constructors bind the model
 * to an IdProm_3 page's Socios table and register it on that page. When a 9-character NIF is typed
 * into a row without a designation, outside XML loading, on_update fetches the name over HTTP.
 * validar uses getMask to choose the required columns per row, then checks that shares total 100
 * and NIFs are unique.
 */
package fme;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

class CBTabela_Socios extends CBTabela {
	public String getPagina() {
		return "IdProm_3";
	}
	
	/**
	 * Set by on_update whenever a cell changes outside XML loading.
	 */
	boolean upd=false;
	
	Frame_IdProm_3 P01;
	int tab_index=0;
	CBTabela_Socios() {
		P01=(Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
		if (P01==null)
			return;
		
		initialize();
	}
	
	/**
	 * A non-zero idx makes validar check rows even when the table is empty.
	 */
	CBTabela_Socios(Frame_IdProm_3 p, int idx) {
		P01=p;
		tab_index=idx;
		initialize();
	}
	
	void initialize() {
		// Registers this model on the page as its cbd_socios.
		P01.cbd_socios=this;
		tag="Socios";
		started=true;
		
		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("tipo_soc","Tipo(id)",true,true,false,null);
		cols[1] = new CHTabColModel("tipo_soc_d","\nTipo",false,true,true,null);
		cols[2] = new CHTabColModel("pais","País (id)",true,true,false,null);
		cols[3] = new CHTabColModel("pais_d","País",false,true,true,null);
		cols[4] = new CHTabColModel("nif","NIF/NIPC",true,true,true,CFLib.VLD_NIF);
		cols[5] = new CHTabColModel("design","Designação",true,true,true,null);
		cols[6] = new CHTabColModel("perc","Particip.<br>%",true,true,true,CFLib.VLD_PERC);
		
		init_dados(4);
		init_handler(P01.getJTable_Socios());
		P01.getJTable_Socios().addKeyListener(new TableKeyListener(this));
		
		handler.width=P01.getJScrollPane_Socios().getWidth()-20;
		
		handler.set_col_comboS(1,0.27,null,CTabelas.TipoPart,1,340);
		handler.set_col_comboS(3,0.20,null,CTabelas.Pais,1,170);
		handler.set_col_text(4,0.128,null);
		handler.set_col_text(5,0.3,null);
		handler.set_col_text(6,0.10,"R");
	}
	
	/**
	 * Runs only when CBData.T is empty and fmeComum.ON is true. The "nome" element under the
	 * table's tag in the reply becomes the designation, and an exception leaves the cell
	 * untouched.
	 */
	void get_dados_adc(String nif, int nRow) {
		if (!(CBData.T.equals("")&&fmeComum.ON))
			return;
		String url = fmeComum.atend_pas+"acesso/formulario/atend-import-adc.php?NIF="+nif+"&QDR="+tag;
		System.out.println("socios "+nif);
		Http http = new Http(url);
		Document doc = http.doPostRequestDoc("");
		try {
			XPath xp = XPathFactory.newInstance().newXPath();
			String design= xp.evaluate("//fme/"+tag+"/nome",doc);
			setColValue("design",nRow,design);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void on_update(String colname,int nRow,String v) {
		// The remote lookup never overwrites a designation already entered and is skipped while
		// loading XML.
		if (colname.equals("nif") && v.length()==9 && getColValue("design",nRow).equals("") && !CBData.reading_xml) {
			get_dados_adc(v,nRow);
		}
		if (colname.equals("tipo_soc_d")) {
			String tipo_soc="";
			if (v.length()>0) {
				tipo_soc=CTabelas.TipoPart.lookup(1,v,0);
			}
			setColValue("tipo_soc",nRow,tipo_soc);
		}
		if (colname.equals("tipo_soc")) {
			String tipo_soc_d="";
			if (v.length()>0) {
				tipo_soc_d=CTabelas.TipoPart.lookup(0,v,1);
			}
			setColValue("tipo_soc_d",nRow,tipo_soc_d);
		}
		if (colname.equals("pais_d")) {
			String pais="";
			if (v.length()>0) {
				pais=CTabelas.Pais.lookup(1,v,0);
			}
			setColValue("pais",nRow,pais);
		}
		if (colname.equals("pais")) {
			String pais_d="";
			if (v.length()>0) {
				pais_d=CTabelas.Pais.lookup(0,v,1);
			}
			setColValue("pais_d",nRow,pais_d);
		}
		if (!CBData.reading_xml)
			upd=true;
	}
	
	CHValid_Grp validar(CHValid_Grp err_list, String cp) {
		int i;
		CHValid_Msg v_msg;
		String titulo="Participantes no Capital do Beneficiário";
		if (cp.length()>0)
			titulo+=cp;
		handler.stop_editing();
		if (err_list==null) 
			err_list = new CHValid_Grp(this,titulo);
		
		TabError[] e;
		if (!isEmpty() || tab_index!=0) {
			for (i=0; i<dados.size(); i++) {
				e = isIncompletAll(i,getMask(i));
				for (int ii=0; e != null && ii<e.length; ii++) {
					v_msg=new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o","Linha %L: %T - Neste Caso Não Preenche"));
					err_list.add_msg(v_msg);
				}
			}
			double p=getSum("perc");
			// The total is rounded, so shares of 33.33, 33.33 and 33.34 pass as 100.
			if (_lib.round(p) != 100 && !isEmpty()) {
				v_msg=new CHValid_Msg("100%","Deve indicar as Participações correspondentes a 100% do Capital");
				err_list.add_msg(v_msg);
			}
			if (!isUnique("nif")) {
				v_msg=new CHValid_Msg("unique","Não podem existir NIF's repetidos");
				err_list.add_msg(v_msg);
				
			}
		} else {
			v_msg=new CHValid_Msg("socios","Lista vazia");
			err_list.add_msg(v_msg);
		}
		return err_list;
		
	}
	
	String getMask(int nRow) {
		// Base mask requires type, country, designation and share. Type "08" cuts this to type and
		// share; replace clamps its end to the 7-character buffer.
		StringBuffer mask = new StringBuffer("-R-R-RR");
		String codigo=getColValue("tipo_soc",nRow);
		if (codigo!=null && codigo.equals("08"))
			mask.replace(0,10,"-R----R");
		String pais=getColValue("pais",nRow);
		// Country "PT" makes the NIF required. The later "08" check undoes this, so type 08 wins,
		// and type 01 with PT gives "-R-RRRR".
		if (pais.length()>0 && pais.equals("PT")) {
			mask.setCharAt(getColIndex("nif"),'R');
		}
		
		if (codigo!=null && codigo.equals("08"))
			mask.setCharAt(getColIndex("nif"),'-');
		
		return mask.toString();
	}
	String on_xml(String tag,int row,String v) {
		String s="";
		// Each code is written with its description so the XML carries both.
		if (tag.equals("tipo_soc")) {
			s+=_lib.xml_encode("tipo_soc_d",getColValue("tipo_soc_d",row));
		}
		if (tag.equals("pais")) {
			s+=_lib.xml_encode("pais_d",getColValue("pais_d",row));
		}
		return s;
	}
}
