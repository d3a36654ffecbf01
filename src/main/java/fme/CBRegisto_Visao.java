/*
 * Binds one free-text field on the Evolucao_Visao page with a remaining-character counter capped
 * at 6000. validar always requires the text and rejects it when it is longer than the cap.
 */
package fme;

import javax.swing.JTextArea;

//===========================================================================
class CBRegisto_Visao extends CBRegisto
//===========================================================================
{
  @Override
  public String getPagina(){return "Evolucao_Visao";}
  Frame_Evolucao_Visao P;
  int limite=6000;

  //-------------------------------------------------------------------------
  CBRegisto_Visao()
  //-------------------------------------------------------------------------
  {
    P=(Frame_Evolucao_Visao) fmeApp.Paginas.getPage("Evolucao_Visao");
    // With no registered page, initialize is skipped and no field exists.
    if (P==null) return;
    this.initialize();
  }

  //-------------------------------------------------------------------------
  void initialize()
  //-------------------------------------------------------------------------
  {
    tag  = "TxtVisao";
    started=true;
    this.Campos.add(new CHCampo_TextArea("texto",P.getjTextArea_Txt_2(),this));
  }

  /******************************************************************/
  @Override
  void on_update(String tag)
  /******************************************************************/
  {
        CHCampo chc=this.getByName(tag);
        if (chc instanceof CHCampo_TextArea) {
            JTextArea jta=((CHCampo_TextArea) chc).jcomp;
            // Any text-area tag updates the same label, since only "texto" is bound; for example
            // 5990 characters shows "10/6000".
            int n=jta.getText().length();
            P.jLabel_Count_2.setText((limite-n)+"/"+limite);
        }
  }
  //-------------------------------------------------------------------------
  CHValid_Grp validar(CHValid_Grp err_list,String cp)
  //-------------------------------------------------------------------------
  {
    // The group title is the page label with cp appended when it is non-empty; it is used only
    // when no group is passed in.
    String tit=P.jLabel_Design_2.getText();
    if (cp.length()>0) tit+=cp;
    if (err_list==null) err_list=new CHValid_Grp(this,tit);
    this.extract();

    String erro="Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres.";
    // Unlike the VendasExt texts, this one is always required.
    if (getByName("texto").isEmpty())
        err_list.add_msg(new CHValid_Msg("texto","%o"));

    if (!getByName("texto").isEmpty() && getByName("texto").v.length()>limite)
        err_list.add_msg(new CHValid_Msg("texto",erro));

    return err_list;
  }
}
