/*
 * A mutable four-string row, built with no arguments and then filled one setter at a time. Any
 * field not set stays null.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * One row of "Events Manage": new1 title, new2 date, new3 status, new4 details.
 */
public class event_manage_model {
    /**
     * Each field starts null, so a row read without one of its children keeps null there.
     */
    private String new1, new2, new3, new4;

    public String getNew1() {
        return new1;
    }

    public void setNew1(String new1) {
        this.new1 = new1;
    }

    public String getNew2() {
        return new2;
    }

    public void setNew2(String new2) {
        this.new2 = new2;
    }

    public String getNew3() {
        return new3;
    }

    public void setNew3(String new3) {
        this.new3 = new3;
    }

    public String getNew4() {
        return new4;
    }

    public void setNew4(String new4) {
        this.new4 = new4;
    }
}
