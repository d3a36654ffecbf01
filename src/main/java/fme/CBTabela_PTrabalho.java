/*
 * Defines a table of job-position counts for the IdProm_3 page, bound to that page's PTrabalho
 * JTable, with a functional area, a qualification level, and counts of women, men and their total
 * for the years before and after the project. initialize builds the columns, a two-row grouped
 * header and the cell editors. on_update keeps each id column in step with its description column
 * and refreshes the totals. on_xml writes the description next to each id. validar checks the rows
 * against the candidacy year and the promoter's start date.
 */
package fme;

class CBTabela_PTrabalho extends CBTabela
{
  public String getPagina() { return "PTrabalho"; }

  int tab_index = 0;
  Frame_IdProm_3 P12 = null;
  int n_anos = 1;

  CBTabela_PTrabalho()
  {
    // Without the IdProm_3 page the table is never initialized and started is not set here.
    P12 = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
    if (P12 == null) return;
    initialize();
  }

  CBTabela_PTrabalho(Frame_IdProm_3 p,int idx)
  {
    P12 = p;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "PTrabalho";
    started = true;
    // Registers this table on the frame, so the frame's cbd_ptrabalho points to whichever table
    // was built last.
    P12.cbd_ptrabalho = this;

    // The column order is relied on by validar: indices 4–9 hold the counts, and 6 and 9 are the
    // computed totals.
    cols = new CHTabColModel[10];
    cols[0] = new CHTabColModel("area"      ,"Área Funcional (id)",true,true,false,null);
    cols[1] = new CHTabColModel("area_d"    ,"Área Funcional"     ,false,true,true,null);
    cols[2] = new CHTabColModel("nivel"     ,"Nível (id)"         ,true,true,false,null);
    cols[3] = new CHTabColModel("nivel_d"   ,"Nível de<br>Qualificação",false,true,true,null);
    cols[4] = new CHTabColModel("val_m_pre" ,"Ano<br>Pré-Proj. Mulheres",  true,true,true,CFLib.VLD_NUM_0);
    cols[5] = new CHTabColModel("val_h_pre" ,"Ano<br>Pré-Proj. Homens",    true,true,true,CFLib.VLD_NUM_0);
    cols[6] = new CHTabColModel("val_tt_pre","Ano<br>Pré-Proj. Total",     true,false,true,CFLib.VLD_NUM_0);
    cols[7] = new CHTabColModel("val_m_pos" ,"Ano<br>Pós-Proj. Mulheres",  true,true,true,CFLib.VLD_NUM_0);
    cols[8] = new CHTabColModel("val_h_pos" ,"Ano<br>Pós-Proj. Homens",    true,true,true,CFLib.VLD_NUM_0);
    cols[9] = new CHTabColModel("val_tt_pos","Ano<br>Pós-Proj. Total",     true,false,true,CFLib.VLD_NUM_0);

    init_dados(13);
    init_handler(P12.getJTable_PTrabalho());
    P12.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));
    // The width is assigned before the column setup calls below.
    handler.width = P12.getJScrollPane_PTrabalho().getWidth();

    // criar UI
    ui = new GroupableTableHeaderUI();
    // Header positions 0–7 follow the eight visible columns (the two descriptions and six counts),
    // not the cols indices. Area and level span both header rows, and each year heading spans its
    // three count columns in row 0.
    ui.setH(2,P12.getJTable_PTrabalho());
    ui.add_col(0  ,0,1,2, "Área Funcional");
    ui.add_col(1  ,0,1,2, "<html><div align='center'>Nível de<br>Qualificação</div></html>");
    ui.add_col(2,  0,3,1, "Ano Pré-Proj.");
    ui.add_col(2,  1,1,1, "Mulheres");
    ui.add_col(3,  1,1,1, "Homens");
    ui.add_col(4,  1,1,1, "Total");
    ui.add_col(5,  0,3,1, "Ano Pós-Proj.");
    ui.add_col(5,  1,1,1, "Mulheres");
    ui.add_col(6,  1,1,1, "Homens");
    ui.add_col(7,  1,1,1, "Total");

    P12.getJTable_PTrabalho().getTableHeader().setUI(ui);

    // These calls use cols indices, so 1 and 3 are the area and level description combos.
    handler.set_col_comboS(1, 0.33, null, CTabelas.AreasFunc  , 1, 250);
    handler.set_col_comboS(3, 0.11, null, CTabelas.NiveisQual , 1,  80);
    handler.set_col_text  (4, 0.09, "R");
    handler.set_col_text  (5, 0.09, "R");
    handler.set_col_text  (6, 0.09, "R");
    handler.set_col_text  (7, 0.09, "R");
    handler.set_col_text  (8, 0.09, "R");
    handler.set_col_text  (9, 0.09, "R");
  }

  void on_update(String colname, int nRow, String v)
  {
    String area,area_d,nivel,nivel_d,suffix;
    int m,h,tt;

    // Choosing a description looks up its id (table column 1 to 0), and the id branch does the
    // reverse. An empty value clears the partner cell.
    if (colname.equals("area_d")) {
      area = "";
      if (v.length()>0) area = CTabelas.AreasFunc.lookup(1, v, 0);
      setColValue("area", nRow, area);
    }
    if (colname.equals("area")) {
      area_d = "";
      if (v.length()>0) area_d = CTabelas.AreasFunc.lookup(0, v, 1);
      setColValue("area_d", nRow, area_d);
    }
    if (colname.equals("nivel_d")) {
      nivel = "";
      if (v.length()>0) nivel = CTabelas.NiveisQual.lookup(1, v, 0);
      setColValue("nivel", nRow, nivel);
    }
    if (colname.equals("nivel")) {
      nivel_d = "";
      if (v.length()>0) nivel_d = CTabelas.NiveisQual.lookup(0, v, 1);
      setColValue("nivel_d", nRow, nivel_d);
    }
    // The suffix after the last underscore picks the year: "val_h_pos" gives "pos". For example, 3
    // women and 4 men store "7" in val_tt_pos. A zero sum leaves the total cell blank.
    if (colname.startsWith("val_m_") || colname.startsWith("val_h_")) {
      suffix = colname.substring(colname.lastIndexOf("_")+1);
      m  = _lib.to_int(getColValue("val_m_"+suffix,nRow));
      h  = _lib.to_int(getColValue("val_h_"+suffix,nRow));
      tt = m+h;
      if (tt==0)
        setColValue("val_tt_"+suffix, nRow, "");
      else
        setColValue("val_tt_"+suffix, nRow, tt+"");
    }
  }

  /**
   * When the id column is serialized, its description is emitted alongside it as an extra element.
   */
  String on_xml(String tag, int row,String v)
  {
    String s = "";

    if (tag.equals("area"))
      s += _lib.xml_encode("area_d", getColValue("area_d", row));
    if (tag.equals("nivel"))
      s += _lib.xml_encode("nivel_d", getColValue("nivel_d", row));
    return s;
  }

  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  {
    String titulo = "Postos de Trabalho do Beneficiário";
    // cp is appended to the group title so that several instances can be told apart.
    if (cp.length()>0) titulo += cp;

    if (err_list==null)
      err_list = new CHValid_Grp(this,titulo);
    // Returns before any check if initialize never ran.
    if (!started) return err_list;

    // An empty list is an error only for the first table, and only when the promoter's nat_jur is
    // not "10".
    if (isEmpty() && tab_index==0 && !CBData.Promotor.getByName("nat_jur").v.equals("10"))
      err_list.add_msg(new CHValid_Msg("ptrabalho","Lista vazia"));

    int i,j,ii;
    int ano_cand = (int)CBData.Params.getByName("ano_cand").valueAsDouble();
    int ano_inicial = ano_cand;
    String v = CBData.Promotor.getByName("dt_inicio_act").v;
    // A 10-character start date supplies its first four characters as the start year; otherwise
    // the candidacy year is used.
    if (v.length()==10) ano_inicial = Integer.parseInt(v.substring(0,4));
    // idx_i is the first pre-project count column that must be filled. If activity started the
    // year before the candidacy year, idx_i is 4 - 0*3 = 4, so both pre-project counts are
    // required. If it started in the candidacy year, idx_i is 4 + 3 = 7, so neither is required.
    // If it started three years earlier, idx_i is -2 and is clamped to 0.
    int idx_i = 4 - (ano_cand-ano_inicial-1)*3;
    if (idx_i<0) idx_i = 0;

    // verificar campos em falta
    String _msg;
    String[] s;
    TabError [] e;
    for (j=0; j<dados.size(); j++) {
      // Only the area and level descriptions are required by the mask. The count columns are
      // checked separately below.
      String mask = "-R-R------";
      e = isIncompletAll(j, mask);
      for (ii=0; e!=null && ii<e.length; ii++)
        err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));

      if (!isRowEmpty(j)) {
        for (i=4; i<=9; i++) {
          String ano_s = cols[i].col_name;
          String tag   = cols[i].col_tag;
          // Totals are computed, so they are never reported as missing.
          if (i==6 || i==9) continue;
          s = (String[])dados.elementAt(j);
          // In a non-empty row, post-project counts are always required, while pre-project counts
          // depend on idx_i.
          if ((i<6 && i>=idx_i && s[i].length()==0) || (i>6 && s[i].length()==0)) {
            _msg = "Linha "+(j+1)+" incompleta: "+ano_s+" - %o";
            _msg = _msg.replaceAll("\n"," ");
            _msg = _msg.replaceAll("<br>"," ");
            _msg = _msg.replaceAll("<html>","");
            _msg = _msg.replaceAll("</html>","");
            _msg = _msg.replaceAll("<div align='center'>","");
            _msg = _msg.replaceAll("</div>","");
            err_list.add_msg(new CHValid_Msg("ptrabalho",_msg));
          }

        }
      }
    }
    return err_list;
  }
}
