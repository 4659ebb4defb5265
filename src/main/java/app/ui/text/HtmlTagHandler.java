/*
 * Renders HTML list items as plain text. Each li adds a newline and a tab, then a bullet for ul or
 * a running number for ol, and the number restarts at 1 on every opening ol tag.
 */
package app.ui.text;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class HtmlTagHandler  implements  Html.TagHandler {

  public boolean bulletToggle = true;
  public String listType = null;
  public int itemNumber = 1;
  @Override
  public void handleTag(final boolean opening, final String tag,
                        final Editable output, final XMLReader xmlReader) {

    // listType is set on both opening and closing list tags, so it holds the last list tag seen.
    // An li before any ul or ol finds listType null.
    if (tag.equals("ul")) {
      listType = "ul";
    } else if (tag.equals("ol")) {
      listType = "ol";
      if (opening) {
        itemNumber = 1;
      }
    }

    // The opening flag is ignored for li; bulletToggle flips on each li call, so with paired tags
    // only the opening one appends. For an ol of two items this gives "\n\t1. " and then "\n\t2.
    // ".
    if (tag.equals("li")) {
      if (listType.equals("ul")) {
        if (bulletToggle) {
          output.append("\n\t\u2022 ");
          bulletToggle = false;
        }else {
          bulletToggle = true;
        }
      }
      else {
        if (bulletToggle) {
          output.append("\n\t" + itemNumber + ". ");
          bulletToggle = false;
          itemNumber++;
        }else {
          bulletToggle = true;
        }
      }
    }
  }
}
