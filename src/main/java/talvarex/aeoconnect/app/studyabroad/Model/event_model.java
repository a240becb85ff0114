/*
 * Carries seven registration strings. Unlike the other registration models, it has a no-argument
 * constructor and setters, so the database can build it back from a snapshot as well as write it.
 * The constructor takes destination between contact and program.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * A registration under Events/AEO E-Exhabition/<city>, read back under the same keys by
 * event_data and event_data_aus.
 */
public class event_model {
    private String fullname, email, contact, destination, program, region, ielts_info;

    /**
     * Needed to build objects from stored records; it leaves every field null.
     */
    public event_model() {
    }

    /**
     * AdaptersTest passes the same city for destination and region, for example "Lahore" twice.
     */
    public event_model(String fullname, String email, String contact, String destination, String program, String region, String ielts_info) {
        this.fullname = fullname;
        this.email = email;
        this.contact = contact;
        this.destination = destination;
        this.program = program;
        this.region = region;
        this.ielts_info = ielts_info;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * destination is the only field with a getter but no setter.
     */
    public String getDestination() {
        return destination;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getIelts_info() {
        return ielts_info;
    }

    public void setIelts_info(String ielts_info) {
        this.ielts_info = ielts_info;
    }
}
