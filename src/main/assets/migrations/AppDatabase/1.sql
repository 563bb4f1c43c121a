CREATE TABLE IF NOT EXISTS data (id INTEGER PRIMARY KEY, title TEXT, content TEXT);
CREATE TABLE IF NOT EXISTS fav (id INTEGER PRIMARY KEY, title TEXT, content TEXT);
INSERT INTO data (id, title, content) VALUES (1, 'Your First Sprint', '<p>Mara had never run faster than a jog. On her first day she ran six sprints of <b>forty metres</b>, walking back slowly after each one.</p><p>She was tired but happy: short and fast beats long and slow when you start.</p>');
INSERT INTO data (id, title, content) VALUES (2, 'Warm Up Right', '<p>Ten minutes of easy jogging, then leg swings, skips and high knees.</p><p>Tom skipped his warm up once and felt his hamstring pull. Now he never starts cold.</p>');
INSERT INTO data (id, title, content) VALUES (3, 'Sprint Form Basics', '<p>Stand tall, lean a little forward and drive your arms from the shoulder.</p><p>Land on the balls of your feet, under your hips, and keep your face relaxed.</p>');
INSERT INTO data (id, title, content) VALUES (4, 'Rest Days Matter', '<p>Speed grows while you rest. Two or three sprint days a week are plenty for a beginner.</p><p>On the other days, walk, stretch and sleep well.</p>');
