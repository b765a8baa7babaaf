/*
 * Callback that receives the chosen item as a string.
 */
package com.elrivo.listener;

public interface ItemInterface {
    public void onItemChosen(String data);

}
