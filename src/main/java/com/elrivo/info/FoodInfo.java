package com.elrivo.info;

import java.io.Serializable;

/**
 * A food entry; only named as a type by MyJson.DetailCallBack.
 */
public class FoodInfo implements Serializable {
}
