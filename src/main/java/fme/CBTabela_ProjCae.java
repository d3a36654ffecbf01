/*
 * Defines the table of activity codes (CAE) and their percentage shares on the Proj_1 page.
 * Editing a code fills its description, and a code in the first row is copied to CBData.cae. Any
 * code or percentage change recomputes CBData.turismo from the rows whose code matches a fixed
 * pattern list. validar checks for unique codes, complete rows, a total of 100%, configured
 * eligibility patterns (reported as warnings) and a non-increasing order of percentages.
 */
package fme;

class CBTabela_ProjCae extends CBTabela
{
  public String getPagina() { return "Proj_1"; }
  /**
   * The field initializer runs before the constructor body, so a missing Proj_1 page leaves the
   * table unset-up.
   */
  Frame_Proj_1  P07 = (Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1");

  CBTabela_ProjCae()
  {
    if (P07==null) return;
    started = true;
    tag = "ProjCae";
    cols = new CHTabColModel[3];
    cols[0] = new CHTabColModel("cae"  , "CAE"              , true,true,true, null);
    cols[1] = new CHTabColModel("cae_d", "Designação"       , false,false,true, null);
    cols[2] = new CHTabColModel("perc" , "%"                , true,true,true, CFLib.VLD_PERC);
    init_dados(4);
    init_handler(P07.getJTable_CAE());
    P07.getJTable_CAE().addKeyListener(new TableKeyListener(this));
    handler.width = P07.getJScrollPane_CAE().getWidth()-2;

    handler.set_col_comboD(0, 0.200,null,CTabelas.Cae,0,450);
    handler.set_col       (1, 0.700,null);
    handler.set_col_text  (2, 0.100,"R");
  }

  void on_update(String tag, int row, String v)
  {
    String design;
    if (tag.equals("cae")) {
      design = "";
      if (v.length()>0) design = CTabelas.Cae.lookup(0, v, 1);
      setColValue("cae_d", row, design);
      // Only a change in the first row updates CBData.cae, so row 0 is treated as the main
      // activity.
      if (row==0) CBData.cae = v;
    }
    if (tag.equals("cae")||tag.equals("perc"))
      upd_caes();
  }

  // actualizar dados turismo
  void upd_caes()
  {
    // Sums the percentages of the rows whose code matches the list. For example, rows 55101 at 60
    // and 47 at 40 give 60.
    double turismo = 0;
    String lista_turismo =
      "55.*|561.*|563.*|"+
      "771.*|79.*|77210|82300|90.*|91.*|93110|93192|93210|93292|93293|93294|96040";
    for (int i=0;i<dados.size(); i++) {
      String cae = getColValue("cae",i);
      if (cae.equals("")) continue;
      if (cae.matches(lista_turismo))
        turismo += _lib.to_double(getColValue("perc",i));
    }
    // A zero sum is stored as the literal "0".
    CBData.turismo = turismo!=0 ? _lib.to_string(turismo) : "0";
  }

  // validação
  CHValid_Grp validar(CHValid_Grp err_list)
  {
    if (err_list==null)
      err_list = new CHValid_Grp(this,"Atividade(s) Económica(s) do Projeto");
    // não podem existir CAE's repetidas
    if ( !isUnique("cae") )
      err_list.add_msg(new CHValid_Msg("unique","Não podem existir CAE's repetidas"));

    TabError e;
    // Code and percentage are required, and only the single TabError returned is reported, with
    // its row and column attached.
    e = isIncomplet("R-R");
    if (e!=null)
      err_list.add_msg(new CHValid_Msg("incomplet",e.msg("Linha %L incompleta: %T - %o",""),e.row,e.col));

    if (isEmpty())
      err_list.add_msg(new CHValid_Msg("100%", "Deve indicar a(s) CAE(s) onde o projeto tem impacto"));
    else if (_lib.round(getSum("perc"))!=100.)
      err_list.add_msg(new CHValid_Msg("100%","Deve indicar a(s) CAE(s) correspondente(s) a 100% da atividade"));

    double v;
    double v_anterior = 0;
    int nRows = dados.size();
    String n_cae_proj = "";
    String cae_proj = "";
    // cae_proj acts as an allow pattern and n_cae_proj as a deny pattern, both optional. With
    // cae_proj set, a code is flagged if it does not match cae_proj or if it matches n_cae_proj.
    // Without it, only a match on n_cae_proj is flagged. All these messages are warnings.
    if (CParseConfig.hconfig.get("n_cae_proj")!=null)
      n_cae_proj = (String)CParseConfig.hconfig.get("n_cae_proj");
    if (CParseConfig.hconfig.get("cae_proj")!=null)
      cae_proj = (String)CParseConfig.hconfig.get("cae_proj");
    for (int i=0; i<nRows; i++) {
      String cae = getColValue("cae",i);
      if (cae.length()==0) continue;
      if (cae_proj.length()>0) {
        if (cae.matches(cae_proj)) {
          if (n_cae_proj.length()>0 && cae.matches(n_cae_proj))
            err_list.add_msg(new CHValid_Msg("100%", 'W', "Linha "+(i+1)+": "+cae+" - atividade económica não enquadrável"));
        } else
          err_list.add_msg(new CHValid_Msg("100%", 'W', "Linha "+(i+1)+": "+cae+" - atividade económica não enquadrável"));
      } else if (n_cae_proj.length()>0 && cae.matches(n_cae_proj))
        err_list.add_msg(new CHValid_Msg("100%", 'W', "Linha "+(i+1)+": "+cae+" - atividade económica não enquadrável"));

      // % correctas
      String s = ((String[])dados.elementAt(i))[getColIndex("perc")];
      // Rows with a blank percentage are skipped and do not replace the previous value.
      if (s.length()>0) {
        v = _lib.to_double(s);
        if (i==0) {
          v_anterior = v;
        } else {
          if (_lib.round(v)>_lib.round(v_anterior)) {
            err_list.add_msg(new CHValid_Msg("ordem","Deve indicar as CAE's por ordem decrescente de % ("+
              _lib.to_format(v_anterior)+" < "+_lib.to_format(v)+")"));
            // Stops at the first pair that rises, such as 40 followed by 60, so later rows are not
            // checked.
            return err_list;
          }
          v_anterior = v;
        }
      }
    }
    return err_list;
  }

  String on_xml(String tag, int row,String v)
  {
    String s = "";
    if (tag.equals("cae"))
      s += _lib.xml_encode("cae_d", getColValue("cae_d", row));
    return s;
  }
}
