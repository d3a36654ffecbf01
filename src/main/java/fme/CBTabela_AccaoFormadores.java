package fme;

import javax.swing.JComboBox;

//===========================================================================
class CBTabela_AccaoFormadores extends CBTabela
//===========================================================================
{
  @Override
  public String getPagina(){return "DadosAccao";}
  Frame_DadosAccao PAG;
  JComboBox cbo_formadores;
  /**
   * Used 1-based: calc_soma_r2 writes to ListaAccoes row index-1.
   */
  int index=0;

  //-------------------------------------------------------------------------
  CBTabela_AccaoFormadores(Frame_DadosAccao p,int idx)
  //-------------------------------------------------------------------------
  {
    index=idx;
    PAG=p;
    this.initialize();
  }

  //-------------------------------------------------------------------------
  void initialize()
  //-------------------------------------------------------------------------
  {
    // Registers this table on the page, since _filter_populate_formadores reads row values through
    // PAG.CBData_AccaoFormadores.
    PAG.CBData_AccaoFormadores=this;

    tag  = "AccaoFormadores";
    started=true;

    // Column positions here are referenced by the handler setup below and, one character per
    // column, by the mask in validar.
    cols = new CHTabColModel[8];
    cols[0] = new CHTabColModel("n_ordem"     ,"Nº"         ,true,false,true,null);
    cols[1] = new CHTabColModel("categoria"   ,"Categoria (id)"   ,true,true,false,null);
    cols[2] = new CHTabColModel("categoria_d" ,"Categoria"   ,false,true,true,null);
    cols[3] = new CHTabColModel("perfil"      ,"Perfil/Formador (id)"   ,true,true,false,null);
    cols[4] = new CHTabColModel("perfil_d"    ,"Perfil/Formador"   ,false,true,true,null);
    cols[5] = new CHTabColModel("custo_hora"  ,"Custo/hora" ,true,false,true,CFLib.VLD_VALOR);
    cols[6] = new CHTabColModel("n_horas"     ,"Nº horas" ,true,true,true,CFLib.VLD_VALOR);
    cols[7] = new CHTabColModel("r2"          ,"R2" ,true,false,true,CFLib.VLD_VALOR);

    init_dados(6);
    init_handler(PAG.getJTable_Formadores());
    PAG.getJTable_Formadores().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Formadores().getWidth()-20;

    // Appends the action index to the table name so per-action tables can be told apart.
    PAG.getJTable_Formadores().setName(PAG.getJTable_Formadores().getName()+"_"+index);
    handler.set_col_text(0,0.07,"C");
    handler.set_col_comboS(2,0.15,null,CTabelas.TipoFormando,1,0);
    cbo_formadores=handler.set_col_comboF(4,0.4,null,null,1,0);
    handler.set_col_text(5,0.12,"R");
    handler.set_col_text(6,0.10,"C");
    handler.set_col_text(7,0.16,"R");

  }

    /**
     * Refills the profile combo for a row. An empty category clears it; otherwise FormadoresF1 is
     * filtered on its column 3 by the category code and repopulated. The row's current perfil is
     * then selected at its table index plus one, and a code not found (n<0) leaves the selection
     * as it is.
     */
    void _filter_populate_formadores(SteppedComboBox cbo_formadores,int row) {
        String categoria=PAG.CBData_AccaoFormadores.getColValue("categoria",row);
        String perfil=PAG.CBData_AccaoFormadores.getColValue("perfil",row);

        if (categoria.length()==0)
            cbo_formadores.removeAllItems();
        else {
            CTabelas.FormadoresF1.set_filter(3,categoria);
            CTabelas.FormadoresF1._populateComboBox(cbo_formadores);
        }
        if (perfil.length()>0) {
            int n=CTabelas.FormadoresF1.getIndexFromCode(perfil);
            if (n>=0) cbo_formadores.setSelectedIndex(n+1);
        }
    }

  /******************************************************************/
  @Override
  void on_update(String colname,int nRow,String v)
  /******************************************************************/
  {
    // Renumbers the Nº column on every update, before any other handling.
    numerar(0);
    if (colname.equals("categoria_d")) {
        String categoria="";
        // lookup(1,v,0) maps a description in column 1 to its code in column 0; an empty
        // description gives an empty code.
        if (v.length()>0) categoria=CTabelas.TipoFormando.lookup(1,v,0);
        this.setColValue("categoria",nRow,categoria);
    }
    if (colname.equals("categoria")) {
        String categoria_d="";
        if (v.length()>0) categoria_d=CTabelas.TipoFormando.lookup(0,v,1);
        this.setColValue("categoria_d",nRow,categoria_d);
    }
    if (colname.equals("perfil_d")) {
        String perfil="";
        String custo_hora="";
        if (v.length()>0) {
            // Picking a profile sets both its code and its hourly cost (column 2). The recursive
            // custo_hora update recomputes r2 and the totals; clearing the profile empties both
            // values.
            perfil=CTabelas.FormadoresF1.lookup(1,v,0);
            custo_hora=CTabelas.FormadoresF1.lookup(1,v,2);
        }
        this.setColValue("perfil",nRow,perfil);
        this.setColValue("custo_hora",nRow,custo_hora);
        on_update("custo_hora",nRow,custo_hora);
    }
    if (colname.equals("perfil")) {
        String perfil_d="";
        if (v.length()>0) {
            perfil_d=CTabelas.FormadoresF1.lookup(0,v,1);
        }
        this.setColValue("perfil_d",nRow,perfil_d);
    }
    // Runs after the first categoria_d branch. The profile's first character is taken as its
    // category code. For example, perfil "E12" with the category changed to code "I" clears the
    // profile, and an empty category always clears it.
    if (colname.equals("categoria_d")) {
        // limpa o perfil se deixar de corresponder à categoria escolhida
        String categoria="";
        String categoria_old="";
        if (this.getColValue("perfil",nRow).length()>0) {
            categoria_old=this.getColValue("perfil",nRow).substring(0,1);
        }
        if (v.length()==0) {
            this.setColValue("perfil_d",nRow,"");
            on_update("perfil_d",nRow,"");
        }
        else {
            categoria=CTabelas.TipoFormando.lookup(1,v,0);
            if (!categoria_old.equals(categoria)) {
                this.setColValue("perfil_d",nRow,"");
                on_update("perfil_d",nRow,"");
            }
        }
    }
    if (colname.matches("custo_hora|n_horas")) {
        double custo_hora=_lib.to_double(this.getColValue("custo_hora",nRow));
        double n_horas=_lib.to_double(this.getColValue("n_horas",nRow));
        // Example: custo_hora 12.5 and n_horas 10 give 125.0, stored as the text "125.0".
        double r2=_lib.round(custo_hora*n_horas);
        this.setColValue("r2",nRow,r2+"");
    }
    if (colname.matches("custo_hora|n_horas|categoria_d")) {
        calc_soma_r2();
    }
  }

  /******************************************************************/
  void calc_soma_r2()
  /******************************************************************/
  {
    // Only rows whose categoria is exactly "I" or "E" are counted; rows with any other code fall
    // in neither total.
    double soma_r2_i=_lib.round(this.getColSum("categoria","I","r2"));
    double soma_r2_e=_lib.round(this.getColSum("categoria","E","r2"));
    // Each value is set and then passed to on_update so ListaAccoes can react to the new totals.
    CBData.ListaAccoes.setColValue("r2_i",index-1,soma_r2_i+"");
    CBData.ListaAccoes.on_update("r2_i",index-1,soma_r2_i+"");
    CBData.ListaAccoes.setColValue("r2_e",index-1,soma_r2_e+"");
    CBData.ListaAccoes.on_update("r2_e",index-1,soma_r2_e+"");
  }

  /******************************************************************/
  @Override
  String on_xml(String tag,int row,String v)
  /******************************************************************/
  {
    // For the categoria and perfil tags the matching description is emitted as an extra element;
    // other tags add nothing.
    String s="";
    if (tag.equals("categoria")) {
        s+=_lib.xml_encode("categoria_d",getColValue("categoria_d",row));
    }
    if (tag.equals("perfil")) {
        s+=_lib.xml_encode("perfil_d",getColValue("perfil_d",row));
    }
    return s;
  }

  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list)
  //------------------------------------------------------------------------
  {
    return validar(err_list,"");
  }

  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list,String nt)
  //------------------------------------------------------------------------
  {
    if (err_list==null) {
        err_list=new CHValid_Grp(this,"Formadores"+nt);
    }

    // Before initialization the group is returned without row checks.
    if (!started) return err_list;

    for (int j=0;j<dados.size();j++)
    {
        // One character per column: R at positions 2, 4, 5, 6 and 7 marks categoria_d, perfil_d,
        // custo_hora, n_horas and r2 for isIncompletAll; dashes are not checked.
        String mask="--R-RRRR";
        // Empty rows are skipped, so the blank rows created by init_dados are not reported.
        if (isRowEmpty(j)) continue;
        TabError[] e=isIncompletAll(j,mask);
        for (int ii=0;e!=null && ii<e.length;ii++)
          err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }

    return err_list;
  }
}
