/*
 * Defines a table of the promoter's holdings in other entities on the IdProm_3 page, with name,
 * NIF, percentage, country and control. on_update keeps the country and control ids in step with
 * their descriptions and proposes control "S" for holdings over 50%. validar requires the list for
 * some locations and sizes, checks incomplete rows with a mask that depends on the country, flags
 * holdings over 50% marked "N", and rejects repeated NIFs.
 */
package fme;

class CBTabela_Part extends CBTabela
{
  boolean      upd = false;
  int          tab_index = 0;
  Frame_IdProm_3 P01;
  public String getPagina() { return "IdProm_3"; }

  CBTabela_Part()
  {
    P01 = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
    if (P01==null) return;
    initialize();
  }

  CBTabela_Part(Frame_IdProm_3 p,int idx)
  {
    P01 = p;
    tab_index = idx;
    initialize();
  }

  void initialize()
  {
    tag = "Part";
    started = true;
    // Registers this table on the frame, replacing any table registered before it.
    P01.cbd_part = this;

    cols = new CHTabColModel[7];
    cols[0] = new CHTabColModel("design", "Designação"    , true, true, true, null);
    cols[1] = new CHTabColModel("nif", "NIF/NIPC"      , true, true, true, CFLib.VLD_NIF);
    cols[2] = new CHTabColModel("perc", "Particip.<br>%", true, true, true, CFLib.VLD_PERC);
    cols[3] = new CHTabColModel("pais", "País (id)"     , true, true, false, null);
    cols[4] = new CHTabColModel("pais_d", "País"          , false, true, true, null);
    cols[5] = new CHTabColModel("controlo", "Controlo (id)" , true, true, false, null);
    cols[6] = new CHTabColModel("controlo_d", "Controlo<br>Empresa",  false, true, true, null);

    init_dados(4);
    init_handler(P01.getJTable_Part());
    P01.getJTable_Part().addKeyListener(new TableKeyListener(this));
    handler.width = P01.getJScrollPane_Part().getWidth()-20;

    handler.set_col_text  (0, 0.475, null);
    handler.set_col_text  (1, 0.128, null);
    handler.set_col_text  (2, 0.095, "R");
    // Country and control are edited through their description columns (4 and 6); the id columns
    // are filled by on_update.
    handler.set_col_comboS(4, 0.200, null, CTabelas.Pais  , 1, 170);
    handler.set_col_comboS(6, 0.100, null, CTabelas.SimNao, 1,  0);
  }

  void on_update(String colname, int nRow, String v)
  {
    String controlo,controlo_d,pais,pais_d;
    if (colname.equals("pais_d")) {
      pais = "";
      if (v.length()>0) pais = CTabelas.Pais.lookup(1, v, 0);
      setColValue("pais", nRow, pais);
    }
    if (colname.equals("pais")) {
      pais_d = "";
      if (v.length()>0) pais_d = CTabelas.Pais.lookup(0, v, 1);
      // While XML is being read, an unknown country code can leave the description null, so it is
      // stored as empty instead.
      if (CBData.reading_xml && pais_d==null) pais_d = ""; // protecção para dados inválidos
      setColValue("pais_d", nRow, pais_d);
    }
    if (colname.equals("controlo_d")) {
      controlo = "";
      if (v.length()>0) controlo = CTabelas.SimNao.lookup(1, v, 0);
      setColValue("controlo", nRow, controlo);
    }
    if (colname.equals("controlo")) {
      controlo_d = "";
      if (v.length()>0) controlo_d = CTabelas.SimNao.lookup(0, v, 1);
      setColValue("controlo_d", nRow, controlo_d);
    }
    // sugere "S" para controlo se a participação >50%
    if (colname.equals("perc") && v.length()>0 && getColValue("controlo",nRow).equals("")) {
      if (_lib.to_double(getColValue("perc", nRow))>50.) {
        setColValue("controlo", nRow, "S");
        on_update("controlo", nRow, "S");
      }
    }
  }

  CHValid_Grp validar(CHValid_Grp err_list)
  {
    if (err_list==null)
      err_list = new CHValid_Grp(this,"Participações do Beneficiário no Capital de Outras Entidades");

    int i,ii,j;
    String freguesia;
    boolean in_reg = false;
    // Scans the promoter's locations and stops at the first freguesia code matching the listed
    // prefixes, excluding the one listed code.
    for (i=0; i<CBData.PromLocal.dados.size(); i++) {
      freguesia = CBData.PromLocal.getColValue("freguesia",i);
      if ( !freguesia.equals("") && !freguesia.equals("111127") && freguesia.matches("1105.*|1106.*|1110.*|1111.*|1115.*|1116.*") ) {
        in_reg = true;
        break;
      }
    }

    // An empty list is an error only for such a location combined with dimensao "4".
    if (in_reg && CBData.Dimensao.getByName("dimensao").v.equals("4") && isEmpty())
      err_list.add_msg(new CHValid_Msg("part","Lista vazia"));

    // verificar campos em falta
    TabError [] e;
    for (j=0; j<dados.size(); j++) {
      e = isIncompletAll(j, getMask(j));
      for (ii=0; e!=null && ii<e.length; ii++)
        err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));

      // Only an explicit "N" is reported here; a blank control is caught by the mask.
      if ( _lib.to_double(getColValue("perc",j))>50. && getColValue("controlo",j).equals("N") )
        err_list.add_msg(new CHValid_Msg("part","Linha "+(j+1)+": se a "+
          "Participação é superior a 50,00% deve indicar 'Sim' no Controlo Empresa"));

    }

    // não podem existir NIF's repetidos
    if ( !isUnique("nif") )
      err_list.add_msg(new CHValid_Msg("unique","Não podem existir NIF's repetidos"));

    return err_list;
  }

  String getMask(int i)
  {
    // Requires name, percentage, country and control (positions 0, 2, 4 and 6). The NIF at
    // position 1 becomes required only when the country id is "PT".
    StringBuffer  mask = new StringBuffer("R-R-R-R");
    if ( getColValue("pais",i).equals("PT") )
      mask.setCharAt(getColIndex("nif"),'R');
    return mask.toString();
  }

  /**
   * Adds the description element after the country or control id when the row is serialized.
   */
  String on_xml(String tag, int row, String v)
  {
    String s = "";
    if (tag.equals("pais"))
      s += _lib.xml_encode("pais_d", getColValue("pais_d", row));
    if (tag.equals("controlo"))
      s += _lib.xml_encode("controlo_d", getColValue("controlo_d", row));
    return s;
  }
}
