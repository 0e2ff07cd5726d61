package app.item;

import java.io.Serializable;

// Something that gives a chip its text
public interface TextProvider extends Serializable {
    String getText();
}
