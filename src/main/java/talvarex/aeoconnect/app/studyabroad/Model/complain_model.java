/*
 * Holds a complaint as eight strings set once by the constructor, with getters that decide the
 * stored keys. date and time are plain text, so they compare and sort as strings, not as times.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * A complaint under "Complaint", with the date and time shown on the form.
 */
public class complain_model {
    private String name, subject, email, contact, city, message, date, time;

    /**
     * The order is name, subject, email, contact, city, message, date, time. AdaptersTest passes,
     * for example, "01-01-26" and "10:00:00" as the last two.
     */
    public complain_model(String name, String subject, String email, String contact, String city, String message, String date, String time) {
        this.name = name;
        this.subject = subject;
        this.email = email;
        this.contact = contact;
        this.city = city;
        this.message = message;
        this.date = date;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getCity() {
        return city;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
