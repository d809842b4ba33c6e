/*
 * Receipt reply with an optional picture and document part, each a nested bean holding a URL; the
 * document also has a display name.
 */
package com.jalvatia.procurement.bean.dingdan;

public class ReceiptBean {

    private PicBean pic;
    private DocBean doc;

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public DocBean getDoc() {
        return doc;
    }

    public void setDoc(DocBean doc) {
        this.doc = doc;
    }

    public static class PicBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Unlike PicBean, carries a name next to its URL, for labelling the file.
     */
    public static class DocBean {

        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
