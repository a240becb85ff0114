/*
 * Holds three strings that are set through setters after a no-argument construction, as AEO_Expo
 * does for each database child. Each field stays null until its setter is called.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * One event row: new1 is the city or event title, new2 the date, new3 the status.
 */
public class Aust_Event_Model {
    private String new1, new2, new3;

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
}
