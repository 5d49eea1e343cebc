package com.prilavik.threee.ui.personal.bean;

import java.util.List;

public class DownLoadDataBean {
    /**
     * Stays null unless it is filled; the getter returns it as is, so callers must handle a null
     * list.
     */
    private List<MatterListBean> materList;

    public List<MatterListBean> getMaterList() {
        return materList;
    }

    /**
     * One material entry, an int id and an image source string, exposed through getters only.
     */
    public static class MatterListBean {
        private int id;
        private String imageSrc;

        public int getId() {
            return id;
        }

        public String getImageSrc() {
            return imageSrc;
        }
    }
}
