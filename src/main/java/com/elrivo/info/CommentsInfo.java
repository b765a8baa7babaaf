package com.elrivo.info;

import java.io.Serializable;

/**
 * A comment entry; only named as a type by MyJson.DetailCallBack.
 */
public class CommentsInfo implements Serializable {
}
