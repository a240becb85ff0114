/*
 * An immutable record of six strings, set only by the constructor. The getter names decide the
 * stored child keys; for example, getIelts_info maps to ielts_info. With no no-argument
 * constructor, the database's class mapping can write it but cannot build it back.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * An IELTS registration under Events/AEO IELTS/<city>; event_data reads its keys back.
 */
public class IELTS_model {
    private String fullname, email, contact, program, region, ielts_info;

    /**
     * All six parameters are Strings, so swapping two arguments still compiles and stores the
     * values under the wrong keys.
     */
    public IELTS_model(String fullname, String email, String contact, String program, String region, String ielts_info) {
        this.fullname = fullname;
        this.email = email;
        this.contact = contact;
        this.program = program;
        this.region = region;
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

    public String getProgram() {
        return program;
    }

    public String getRegion() {
        return region;
    }

    public String getIelts_info() {
        return ielts_info;
    }
}
