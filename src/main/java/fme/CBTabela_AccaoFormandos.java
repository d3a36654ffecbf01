/*
 * Trainee table for one action on the DadosAccao page. Each row holds a category code/description
 * pair kept in sync through CTabelas.TipoFormando, a trainee count, and a count of trainees with
 * disabilities or disadvantages. The table registers itself in PAG.CBData_AccaoFormandos. Whenever
 * a count changes, the total of n_formandos across rows is written into row index-1 of
 * CBData.ListaAccoes and that table is repainted. validar reports incomplete non-empty rows.
 */
package fme;

//===========================================================================
class CBTabela_AccaoFormandos extends CBTabela
//===========================================================================
{
  @Override
  public String getPagina(){return "DadosAccao";}
  Frame_DadosAccao PAG;
  /**
   * Used 1-based: calc_n_formandos writes to ListaAccoes row index-1.
   */
  int index=0;

  //-------------------------------------------------------------------------
  CBTabela_AccaoFormandos(Frame_DadosAccao p,int idx)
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
    PAG.CBData_AccaoFormandos=this;

    tag  = "AccaoFormandos";
    started=true;

    // Column positions are also referenced by the handler setup below and, one character per
    // column, by the mask in validar.
    cols = new CHTabColModel[5];
    cols[0] = new CHTabColModel("n_ordem"     ,"Nº"         ,true,false,true,null);
    cols[1] = new CHTabColModel("categoria"   ,"Categoria (id)"   ,true,true,false,null);
    cols[2] = new CHTabColModel("categoria_d" ,"Categoria"   ,false,true,true,null);
    cols[3] = new CHTabColModel("n_formandos" ,"Nº<br>Formandos"  ,true,true,true,CFLib.VLD_NUM);
    cols[4] = new CHTabColModel("n_formandos_def" ,"Com deficiência<br>ou desfavorecidos"   ,true,true,true,CFLib.VLD_NUM_0);

    init_dados(6);
    init_handler(PAG.getJTable_Formandos());
    PAG.getJTable_Formandos().addKeyListener(new TableKeyListener(this));
    handler.width=PAG.getJScrollPane_Formandos().getWidth()-20;

    handler.set_col_text(0,0.13,"C");
    handler.set_col_comboS(2,0.25,null,CTabelas.TipoFormando,1,0);
    handler.set_col_text(3,0.3,"C");
    handler.set_col_text(4,0.31,"C");
  }


  /******************************************************************/
  @Override
  void on_update(String colname,int nRow,String v)
  /******************************************************************/
  {
    // Renumbers the Nº column on every update.
    numerar(0);
    if (colname.equals("categoria_d")) {
        String categoria="";
        if (v.length()>0) categoria=CTabelas.TipoFormando.lookup(1,v,0);
        this.setColValue("categoria",nRow,categoria);
    }
    if (colname.equals("categoria")) {
        String categoria_d="";
        if (v.length()>0) categoria_d=CTabelas.TipoFormando.lookup(0,v,1);
        this.setColValue("categoria_d",nRow,categoria_d);
    }
    // Only the trainee count triggers a new total; category and n_formandos_def changes do not.
    if (colname.equals("n_formandos")) {
        calc_n_formandos();
    }
  }

  /******************************************************************/
  void calc_n_formandos()
  /******************************************************************/
  {
    int n_formandos=0;
    // Sums every row, including blank ones, through _lib.to_int.
    for (int i=0;i<dados.size();i++)
        n_formandos+=_lib.to_int(this.getColValue("n_formandos",i));

    // Example: rows of 12 and 8 give "20". A total of 0 is written as an empty string, so the list
    // shows a blank rather than "0".
    CBData.ListaAccoes.setColValue("n_formandos",index-1,n_formandos>0?n_formandos+"":"");
    CBData.ListaAccoes.on_update("n_formandos",index-1,n_formandos>0?n_formandos+"":"");
    // Repaints the list table so the new total is shown at once.
    CBData.ListaAccoes.handler.j.repaint();
  }

  /******************************************************************/
  @Override
  String on_xml(String tag,int row,String v)
  /******************************************************************/
  {
    String s="";
    // For the categoria tag the description is written as an extra element; other tags add
    // nothing.
    if (tag.equals("categoria")) {
        s+=_lib.xml_encode("categoria_d",getColValue("categoria_d",row));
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
        err_list=new CHValid_Grp(this,"Formandos"+nt);
    }

    // Before initialization the group is returned without row checks.
    if (!started) return err_list;

    for (int j=0;j<dados.size();j++)
    {
        // One character per column: categoria_d and n_formandos are checked by isIncompletAll,
        // while n_formandos_def is not.
        String mask="--RR-";
        // Empty rows are skipped, so unused blank rows are not reported.
        if (isRowEmpty(j)) continue;
        TabError[] e=isIncompletAll(j,mask);
        for (int ii=0;e!=null && ii<e.length;ii++)
          err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
    }

    return err_list;
  }
}
