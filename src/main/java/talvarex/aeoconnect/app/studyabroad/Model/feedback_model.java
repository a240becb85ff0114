/*
 * Six strings set once by the constructor. feedback.insert_record passes the chosen city as region
 * and the rating as text such as "4.0".
 */
package talvarex.aeoconnect.app.studyabroad.Model;

/**
 * A feedback entry under "Feedback"; rating is the RatingBar's value as text.
 */
public class feedback_model {
    private String name, program, representative, comment, rating, region;

    /**
     * The constructor checks nothing; feedback.insert_record rejects empty values before calling
     * it.
     */
    public feedback_model(String name, String program, String representative, String comment, String rating, String region) {
        this.name = name;
        this.program = program;
        this.representative = representative;
        this.comment = comment;
        this.rating = rating;
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public String getProgram() {
        return program;
    }

    public String getRepresentative() {
        return representative;
    }

    public String getComment() {
        return comment;
    }

    public String getRating() {
        return rating;
    }

    public String getRegion() {
        return region;
    }
}
