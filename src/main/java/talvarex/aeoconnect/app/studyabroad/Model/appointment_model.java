/*
 * Holds eleven strings, but the constructor sets only nine. subject and region are never assigned
 * in this class, so their getters return null. The database drops null values, so those two keys
 * are left out of what is written.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * An appointment under "Appointment". subject and region are read by appointment_adapter
 * but filled by no form.
 */
public class appointment_model {
    private String first_name, last_name, gender, position, email, contact, country, destination, comment, subject, region;

    /**
     * Nine Strings in a row, from first_name to comment; argument order is the only thing that
     * ties each value to its key.
     */
    public appointment_model(String first_name, String last_name, String gender, String position, String email, String contact, String country, String destination, String comment) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.position = position;
        this.email = email;
        this.contact = contact;
        this.country = country;
        this.destination = destination;
        this.comment = comment;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getGender() {
        return gender;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public String getDestination() {
        return destination;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Always null, because this class's only constructor does not set it.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Always null for the same reason as subject.
     */
    public String getRegion() {
        return region;
    }
}
