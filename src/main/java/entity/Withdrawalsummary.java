/*
 * Maps the withdrawalsummary table to an entity whose primary key is withdrawalNo.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "withdrawalsummary")
public class Withdrawalsummary {
  @Id
  private String withdrawalNo;
}
