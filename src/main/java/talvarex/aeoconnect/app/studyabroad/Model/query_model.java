/*
 * Five strings fixed at construction. The getters name the stored keys name, email, contact,
 * subject and comment.
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * A query under "Query"; subject is the checked choice of the form's radio group.
 */
public class query_model {
    private String name, email, contact, subject, comment;

    /**
     * All five parameters are Strings, so argument order alone decides which key gets which value.
     */
    public query_model(String name, String email, String contact, String subject, String comment) {
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.subject = subject;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public String getSubject() {
        return subject;
    }

    public String getComment() {
        return comment;
    }
}
