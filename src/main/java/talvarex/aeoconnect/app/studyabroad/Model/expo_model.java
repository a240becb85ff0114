/*
 * Six immutable strings set by the constructor. The getter names give the stored keys fullname,
 * email, contact, region, program and ielts_info.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * An expo registration under Events/AEO EXPO/<city>, under the keys event_model uses.
 */
public class expo_model {
    private String fullname, email, contact, region, program, ielts_info;

    /**
     * Takes region before program, the reverse of IELTS_model's order, so callers must follow this
     * signature exactly.
     */
    public expo_model(String fullname, String email, String contact, String region, String program, String ielts_info) {
        this.fullname = fullname;
        this.email = email;
        this.contact = contact;
        this.region = region;
        this.program = program;
        this.ielts_info = ielts_info;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getRegion() {
        return region;
    }

    public String getProgram() {
        return program;
    }

    public String getIelts_info() {
        return ielts_info;
    }
}
