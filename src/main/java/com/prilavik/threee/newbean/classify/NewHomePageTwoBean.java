/*
 * Describes a home page built from a list of blocks. Each IndexListBean has an int templateType
 * and four optional sub-beans, for a notice bar, custom images, a text row and a spacer. Nothing
 * here links templateType to a sub-bean, so check each sub-bean for null before use. No class has
 * setters. If the data is parsed with Gson's default naming, as GsonUtils uses, each field name
 * must equal its JSON key, and renaming a field leaves it null.
 */
package com.prilavik.threee.newbean.classify;

import java.util.List;

public class NewHomePageTwoBean {
    private List<IndexListBean> indexList;

    public List<IndexListBean> getIndexList() {
        return indexList;
    }

    public static class IndexListBean {
        private int templateType;
        private NoticeBeanBean noticeBean;
        private CustomBean customBean;
        private TextBean textBean;
        /**
         * Under default Gson naming this key must stay divistonBean exactly.
         */
        private DivistonBean divistonBean;

        public int getTemplateType() {
            return templateType;
        }

        public NoticeBeanBean getNoticeBean() {
            return noticeBean;
        }

        public CustomBean getCustomBean() {
            return customBean;
        }

        public TextBean getTextBean() {
            return textBean;
        }

        public DivistonBean getDivistonBean() {
            return divistonBean;
        }

        /**
         * Notice bar: an image address, a colour given as text, and a list of notice entries that
         * each hold one content string.
         */
        public static class NoticeBeanBean {
            private String hornImage;
            private String color;
            /**
             * Under default Gson naming the key must be wehcatAppletIndexNoticeContentEntities
             * exactly.
             */
            private List<WehcatAppletIndexNoticeContentEntitiesBean> wehcatAppletIndexNoticeContentEntities;

            public String getHornImage() {
                return hornImage;
            }

            public String getColor() {
                return color;
            }

            public List<WehcatAppletIndexNoticeContentEntitiesBean> getWehcatAppletIndexNoticeContentEntities() {
                return wehcatAppletIndexNoticeContentEntities;
            }

            public static class WehcatAppletIndexNoticeContentEntitiesBean {
                private String noticeContent;

                public String getNoticeContent() {
                    return noticeContent;
                }
            }
        }

        /**
         * Image block: showType is an int code, while pageSpace and lrSpace arrive as strings and
         * must be parsed before any numeric layout use.
         */
        public static class CustomBean {
            private int showType;
            private String pageSpace;
            private String lrSpace;
            private List<WechatAppletIndexCustomContentEntitiesBean> wechatAppletIndexCustomContentEntities;

            public int getShowType() {
                return showType;
            }

            public String getPageSpace() {
                return pageSpace;
            }

            public String getLrSpace() {
                return lrSpace;
            }

            public List<WechatAppletIndexCustomContentEntitiesBean> getWechatAppletIndexCustomContentEntities() {
                return wechatAppletIndexCustomContentEntities;
            }

            /**
             * One image with a link target: relationType is an int code and relationContent is its
             * string payload.
             */
            public static class WechatAppletIndexCustomContentEntitiesBean {
                private String imageUrl;
                private int relationType;
                private String relationContent;

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getRelationType() {
                    return relationType;
                }

                public String getRelationContent() {
                    return relationContent;
                }
            }
        }

        /**
         * Styled text row. Alignment, colours, font style and size all come as strings, so each
         * needs parsing before it can drive a view; the three "more" ints are codes, and
         * moreRelationContent is their string payload.
         */
        public static class TextBean {
            private String pageSpace;
            private String alignWay;
            private String backColor;
            private String fontWay;
            private String fontColor;
            private String fontSize;
            private String textContent;
            private int moreWay;
            private int moreType;
            private int moreRelationType;
            private String moreRelationContent;

            public String getPageSpace() {
                return pageSpace;
            }

            public String getAlignWay() {
                return alignWay;
            }

            public String getBackColor() {
                return backColor;
            }

            public String getFontWay() {
                return fontWay;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getTextContent() {
                return textContent;
            }

            public int getMoreWay() {
                return moreWay;
            }

            public int getMoreType() {
                return moreType;
            }

            public int getMoreRelationType() {
                return moreRelationType;
            }

            public String getMoreRelationContent() {
                return moreRelationContent;
            }
        }

        public static class DivistonBean {
            /**
             * The field is named hight, and under default naming that name is also its JSON key.
             */
            private int hight;

            public int getHight() {
                return hight;
            }
        }
    }
}
