/*
 * Builds a fixed six-row area table on the DescFisica page. Ids 01 to 06, their designations and
 * the unit m2 are prefilled, leaving only the area column for the user. validar does not check the
 * table's rows; it runs the company-data validation into the same group, but only for certain
 * turismo and CAE values.
 */
package fme;

//===========================================================================
class CBTabela_Areas extends CBTabela
//===========================================================================
{
  @Override
  public String getPagina(){return "DescFisica";}

  Frame_DescFisica P09;

  //-------------------------------------------------------------------------
  CBTabela_Areas()
  //-------------------------------------------------------------------------
  {
    tag  = "Areas";
    P09=(Frame_DescFisica) fmeApp.Paginas.getPage("DescFisica");
    // If the page is not registered the constructor stops here, with no columns, no rows and
    // started not set.
    if (P09==null) return;
    started=true;

    cols = new CHTabColModel[4];
    cols[0] = new CHTabColModel("codigo",         "Id",true,false,false,null);
    cols[1] = new CHTabColModel("design"  ,        "Designação"  ,true,false,true,null);
    cols[2] = new CHTabColModel("unidade",        "Unidade",false,false,true,null);
    cols[3] = new CHTabColModel("area" ,    "Área" ,true,true,true,CFLib.VLD_VALOR);

    init_dados(6);
    init_handler(P09.getJTable_Areas());
    P09.getJTable_Areas().addKeyListener(new TableKeyListener(this));
    handler.width=P09.getJScrollPane_Areas().getWidth()-2;
    handler.set_col_text(1,0.6505,null);
    handler.set_col_text(2,0.15,"C");
    handler.set_col_text(3,0.2,"R");

    // Column 0 holds the fixed ids and is set as keyCol. The writes below address elements 0 to 5
    // directly, so they rely on init_dados(6) having created six rows.
    this.keyCol=0;

    ((String[]) dados.elementAt(0))[0]="01";
    ((String[]) dados.elementAt(1))[0]="02";
    ((String[]) dados.elementAt(2))[0]="03";
    ((String[]) dados.elementAt(3))[0]="04";
    ((String[]) dados.elementAt(4))[0]="05";
    ((String[]) dados.elementAt(5))[0]="06";

    ((String[]) dados.elementAt(0))[1]="Área do Terreno existente";
    ((String[]) dados.elementAt(1))[1]="Área do Terreno a adquirir";
    ((String[]) dados.elementAt(2))[1]="Área de Construção existente";
    ((String[]) dados.elementAt(3))[1]="Área de Construção a ampliar";
    ((String[]) dados.elementAt(4))[1]="Área Total de Construção";
    ((String[]) dados.elementAt(5))[1]="Área de Logradouro";

    // Every row gets the same unit.
    for (int i=0;i<dados.size();i++)
        ((String[]) dados.elementAt(i))[2]="m2";
  }

  //------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list)
  //------------------------------------------------------------------------
  {
    // The only check is CBData.Emp.validar, and it runs only when turismo is above 50 and the CAE
    // starts with none of 791, 799 or 77110. For example, turismo "60" with CAE "55111" runs it,
    // while CAE "79110" skips it.
    if (err_list==null) err_list=new CHValid_Grp(this,"Áreas");

    // validar colecção dos dados da empresa
    if (_lib.to_double(CBData.turismo)>50 &&
            !CBData.cae.startsWith("791") &&
            !CBData.cae.startsWith("799") &&
            !CBData.cae.startsWith("77110")
            )
        CBData.Emp.validar(err_list);

    return err_list;
  }
}
