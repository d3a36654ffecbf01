/*
 * Binds three upload document slots on the Uploads page, plus a notes area, into this record's
 * field list. Each slot has an applicability checkbox, an upload checkbox and two file-name text
 * fields. initialize wires the fields once. after_open, update_aplicaveis and limpar_registo then
 * all go through on_update, which refreshes the page icon for an upload_NN tag from its matching
 * aplicavel_NN value. validar flags any slot marked applicable ("S") whose upload flag is not "S",
 * and notes longer than 32000 characters. Slots are paired only by their two-digit suffix, so each
 * upload_NN needs an aplicavel_NN with the same suffix.
 */
package fme;

//===========================================================================
class CBRegisto_Uploads extends CBRegisto
//===========================================================================
{
  @Override
  public String getPagina(){return "Uploads";}
  /**
   * Page whose widgets are bound here; initialize, on_update and validar-free helpers all
   * dereference it, so it must be set before initialize runs.
   */
  Frame_Uploads P;

  //-------------------------------------------------------------------------
  CBRegisto_Uploads()
  //-------------------------------------------------------------------------
  {
    // Looks the page up by name; if it is not registered the constructor returns before
    // initialize, so no fields are added and started is not set to true here.
    P=(Frame_Uploads) fmeApp.Paginas.getPage("Uploads");
    if (P==null) return;
    this.initialize();
  }

  //-------------------------------------------------------------------------
  CBRegisto_Uploads(Frame_Uploads p)
  //-------------------------------------------------------------------------
  {
    P=p;
    this.initialize();
  }

  //-------------------------------------------------------------------------
  void initialize()
  //-------------------------------------------------------------------------
  {
    CHCampo_Opt opt;
    tag  = "Uploads";
    // The single accepted value for every checkbox field; validar compares against this same "S".
    final String[] opt_v={"S"};

    // Each slot adds its fields in the same order (aplicavel, upload, file, file_srv) under names
    // whose suffix must match the one on_update derives from the upload tag.
    opt=new CHCampo_Opt("aplicavel_01",opt_v,this);
    opt.addComponent(P.jCheckBox_Aplicavel_1);
    opt.dummy=P.jCheckBox_Aplicavel_1_Clear;
    this.Campos.add(opt);
    opt=new CHCampo_Opt("upload_01",opt_v,this);
    opt.addComponent(P.jCheckBox_Upload_1);
    opt.dummy=P.jCheckBox_Upload_1_Clear;
    this.Campos.add(opt);
    this.Campos.add(new CHCampo_Text("file_01",P.jTextField_FileUpld_1,null,this));
    this.Campos.add(new CHCampo_Text("file_srv_01",P.jTextField_FileSrvUpld_1,null,this));

    opt=new CHCampo_Opt("aplicavel_02",opt_v,this);
    opt.addComponent(P.jCheckBox_Aplicavel_2);
    opt.dummy=P.jCheckBox_Aplicavel_2_Clear;
    this.Campos.add(opt);
    opt=new CHCampo_Opt("upload_02",opt_v,this);
    opt.addComponent(P.jCheckBox_Upload_2);
    opt.dummy=P.jCheckBox_Upload_2_Clear;
    this.Campos.add(opt);
    this.Campos.add(new CHCampo_Text("file_02",P.jTextField_FileUpld_2,null,this));
    this.Campos.add(new CHCampo_Text("file_srv_02",P.jTextField_FileSrvUpld_2,null,this));

    opt=new CHCampo_Opt("aplicavel_03",opt_v,this);
    opt.addComponent(P.jCheckBox_Aplicavel_3);
    opt.dummy=P.jCheckBox_Aplicavel_3_Clear;
    this.Campos.add(opt);
    opt=new CHCampo_Opt("upload_03",opt_v,this);
    opt.addComponent(P.jCheckBox_Upload_3);
    opt.dummy=P.jCheckBox_Upload_3_Clear;
    this.Campos.add(opt);
    this.Campos.add(new CHCampo_Text("file_03",P.jTextField_FileUpld_3,null,this));
    this.Campos.add(new CHCampo_Text("file_srv_03",P.jTextField_FileSrvUpld_3,null,this));

    this.Campos.add(new CHCampo_TextArea("observacoes",P.getJTextArea_Obs(),null));

    // started is raised only after every field has been added.
    started=true;
  }

  /******************************************************************/
  void update_aplicaveis()
  /******************************************************************/
  {
    // Os documentos 01 e 03 são sempre obrigatórios.
    getByName("aplicavel_01").setStringValue("S");
    // Documents 01 and 03 are forced applicable, and on_update follows each set because changing
    // an aplicavel field alone does not refresh the icon; slot 02 keeps whatever the user chose.
    on_update("upload_01");
    getByName("aplicavel_03").setStringValue("S");
    on_update("upload_03");
  }

  //-------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list)
  //-------------------------------------------------------------------------
  {
    String erro;
    // A caller can pass a shared group to collect messages from several records; with null a new
    // group titled for this page is created.
    if (err_list==null) err_list=new CHValid_Grp(this,"Documentos para Upload");

    // Runs before the checks, which read each field's v.
    extract();

    // Example: aplicavel_02 "S" with upload_02 empty adds a message for upload_02; with
    // aplicavel_02 not "S" the upload flag is not checked at all.
    if (getByName("aplicavel_01").v.equals("S") && !getByName("upload_01").v.equals("S"))
        err_list.add_msg(new CHValid_Msg("upload_01","Documento 1 - %o"));
    if (getByName("aplicavel_02").v.equals("S") && !getByName("upload_02").v.equals("S"))
        err_list.add_msg(new CHValid_Msg("upload_02","Documento 2 - %o"));
    if (getByName("aplicavel_03").v.equals("S") && !getByName("upload_03").v.equals("S"))
        err_list.add_msg(new CHValid_Msg("upload_03","Documento 3 - %o"));

    erro="Texto demasiado extenso. Por favor, abrevie até 32000 caracteres.";
    // Exactly 32000 characters passes; 32001 adds the message.
    if (!getByName("observacoes").isEmpty() && getByName("observacoes").v.length()>32000)
        err_list.add_msg(new CHValid_Msg("observacoes",erro));

    return err_list;
  }

  /******************************************************************/
  void after_open()
  /******************************************************************/
  {
    // Refreshes all three icons so they match the values just loaded.
    this.on_update("upload_01");
    this.on_update("upload_02");
    this.on_update("upload_03");
  }

  /******************************************************************/
  @Override
  void on_update(String tag)
  /******************************************************************/
  {
    // Only upload_ tags are handled; other tags, including aplicavel_ ones, are ignored, which is
    // why callers that change applicability call this with the upload tag.
    if (tag.startsWith("upload_")) {
      // For example "upload_03" gives suffix "03", so the icon uses aplicavel_03 and upload_03.
      String suffix=tag.substring("upload_".length());
      P.update_icon(tag,this.getByName("aplicavel_"+suffix).v,this.getByName(tag).v);
    }
  }

  /******************************************************************/
  void limpar_registo()
  /******************************************************************/
  {
    // Clears upload flags and both file names for every slot but leaves the aplicavel fields and
    // the notes unchanged, then refreshes the icons to show the cleared state.
    getByName("upload_01").setStringValue("");
    getByName("upload_02").setStringValue("");
    getByName("upload_03").setStringValue("");
    getByName("file_01").setStringValue("");
    getByName("file_02").setStringValue("");
    getByName("file_03").setStringValue("");
    getByName("file_srv_01").setStringValue("");
    getByName("file_srv_02").setStringValue("");
    getByName("file_srv_03").setStringValue("");
    this.on_update("upload_01");
    this.on_update("upload_02");
    this.on_update("upload_03");
  }

}
