/*
 * Binds two text areas on the VendasExt page, a justification text and an imports-substitution
 * text, each with a live remaining-character counter against a shared limit. on_update recomputes
 * a counter from the widget's current text, and after_open calls it for both areas so the labels
 * are correct once data is loaded. validar_1 and validar_2 check the two texts separately, each
 * under its own group title.
 */
package fme;

import javax.swing.JTextArea;

//===========================================================================
class CBRegisto_VendasExtTxt extends CBRegisto
//===========================================================================
{
  @Override
  public String getPagina(){return "VendasExt";}

  Frame_VendasExt P;
  /**
   * Shared by both counters and both length messages.
   */
  int limite=3000;

  //-------------------------------------------------------------------------
  CBRegisto_VendasExtTxt()
  //-------------------------------------------------------------------------
  {
    tag  = "TxtVendasExt";
    P=(Frame_VendasExt) fmeApp.Paginas.getPage("VendasExt");
    // If the page is not registered the constructor stops here, leaving no fields and started not
    // set.
    if (P==null) return;

    this.started=true;
    this.Campos.add(new CHCampo_TextArea("texto",P.getJTextArea_Fundam(),this));
    this.Campos.add(new CHCampo_TextArea("txt_import",P.getJTextArea_TxtImportacoes(),this));
  }

  /******************************************************************/
  void after_open()
  /******************************************************************/
  {
    this.on_update("texto");
    this.on_update("txt_import");
  }

  /******************************************************************/
  @Override
  void on_update(String tag)
  /******************************************************************/
  {
        CHCampo chc=this.getByName(tag);
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta=((CHCampo_TextArea) chc).jcomp;
            // Counts the widget's text directly, not the extracted value. For example 2500
            // characters shows "500/3000", and 3020 shows "-20/3000".
            int n=jta.getText().length();
            if (tag.equals("texto"))
            P.jLabel_Count.setText((limite-n)+"/"+limite);
            if (tag.equals("txt_import"))
            P.jLabel_Count2.setText((limite-n)+"/"+limite);
        }
  }

  //-------------------------------------------------------------------------
  CHValid_Grp validar_1(CHValid_Grp err_list)
  //-------------------------------------------------------------------------
  {
    if (err_list==null) err_list=new CHValid_Grp(this,"Fundamentação e caracterização...");
    this.extract();

    String erro="Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
    // The justification text is required only when CBData.VendasExt is non-empty.
    if (!CBData.VendasExt.isEmpty() && getByName("texto").isEmpty())
        err_list.add_msg(new CHValid_Msg("texto","%o"));

    // Exactly 3000 characters passes; 3001 adds the message.
    if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite)
        err_list.add_msg(new CHValid_Msg("texto",erro));

    return err_list;
  }

  //-------------------------------------------------------------------------
  CHValid_Grp validar_2(CHValid_Grp err_list)
  //-------------------------------------------------------------------------
  {
    if (err_list==null) err_list=new CHValid_Grp(this,"Substituição das Importações");
    this.extract();

    String erro="Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
    // The imports text is never required, only capped at the same limit.
    if (!getByName("txt_import").isEmpty() && getByName("txt_import").v.length()>limite)
        err_list.add_msg(new CHValid_Msg("txt_import",erro));

    return err_list;
  }
}
